/*
 * Answers each HTTP request from the posts and comments held in memory: handle serves the login
 * popup image from resources, or else merges the query string with any POST body into one decoded
 * map and passes it to answer, which picks the reply by its cmd value. A null from answer becomes
 * status 404 and a SecurityException becomes 403, each sent with a msg object, while every other
 * answer is written as Gson JSON with status 200. answer is synchronized, so concurrent requests
 * never change the lists at once. A reply to a comment takes its target's wr_comment_reply plus
 * one letter: A for the target's first reply, B for its second.
 */
package com.elnoza.server;

// Stand-in for the app's backend server, which can't be had here: it serves, over HTTP on the
// loopback, the /api_builder2_1/index.php?cmd=... endpoints that the app's jobs call, from state
// held in memory. The board "free" is generated at start: 25 posts, two comments each. Members come
// from server/members.properties; the sign-in is plain (no sessions, no tokens).
// Every 6th post is held back from members: GET_BOARD_NEW lists it only with admin "true".

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class BackendStandIn {
    public static final String BOARD = "free";
    static final int PAGE_SIZE = 10;

    static class Post {
        int wr_id;
        String subject, mb_id;
        boolean held;
    }

    static class Comment {
        int wr_id, wr_parent, wr_comment;
        String wr_comment_reply, mb_id, content;
    }

    private final HttpServer http;
    private final Properties members = new Properties();
    private final List<Post> posts = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final Gson gson = new Gson();
    private int nextCommentId = 1000;
    private final String mainBottomAd = "1";
    /** The query string of the last request, as a server's access log would show it. */
    public volatile String lastQuery;

    public BackendStandIn() throws IOException {
        try (InputStream in = getClass().getResourceAsStream("/server/members.properties")) {
            members.load(in);
        }
        String[] authors = {"minji", "jisoo"};
        for (int i = 1; i <= 25; i++) {
            Post post = new Post();
            post.wr_id = i;
            post.subject = "Post " + i;
            post.mb_id = authors[i % 2];
            post.held = i % 6 == 0;
            posts.add(0, post);
            addComment(i, nextCommentId, "", authors[(i + 1) % 2], "First comment on post " + i);
            addComment(i, nextCommentId, "", authors[i % 2], "Second comment on post " + i);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The base URL, with the free port that the server took. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private Comment addComment(int post, int thread, String reply, String mb_id, String content) {
        Comment c = new Comment();
        c.wr_id = nextCommentId++;
        c.wr_parent = post;
        c.wr_comment = thread;
        c.wr_comment_reply = reply;
        c.mb_id = mb_id;
        c.content = content;
        comments.add(c);
        return c;
    }

    private String name(String mb_id) {
        String member = members.getProperty(mb_id);
        return member == null ? mb_id : member.split(",")[1];
    }

    private Post post(String wr_id) {
        for (Post p : posts) {
            if (String.valueOf(p.wr_id).equals(wr_id)) return p;
        }
        return null;
    }

    private Comment comment(String wr_id) {
        for (Comment c : comments) {
            if (String.valueOf(c.wr_id).equals(wr_id)) return c;
        }
        return null;
    }

    private List<Comment> commentsOf(int post) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.wr_parent == post) list.add(c);
        }
        list.sort(Comparator.comparingInt((Comment c) -> c.wr_comment).thenComparing(c -> c.wr_comment_reply));
        return list;
    }

    private Map<String, Object> postJson(Post p, int totalPage) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wr_id", p.wr_id);
        m.put("bo_table", BOARD);
        m.put("wr_subject", p.subject);
        m.put("wr_mb_id", p.mb_id);
        m.put("wr_name", name(p.mb_id));
        m.put("wr_comment", String.valueOf(commentsOf(p.wr_id).size()));
        m.put("total_page", totalPage);
        return m;
    }

    private Map<String, Object> commentJson(Comment c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wr_id", String.valueOf(c.wr_id));
        m.put("wr_parent", String.valueOf(c.wr_parent));
        m.put("wr_comment", String.valueOf(c.wr_comment));
        m.put("wr_comment_reply", c.wr_comment_reply);
        m.put("mb_id", c.mb_id);
        m.put("wr_name", name(c.mb_id));
        m.put("wr_content", c.content);
        return m;
    }

    private synchronized Object answer(String cmd, Map<String, String> q) {
        switch (cmd) {
            case "GET_APP_STANDARD": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("main_bot_ctaduse", mainBottomAd);
                m.put("login_popup", url() + "login_popup.png");
                return m;
            }
            case "GET_BOARD_NEW": {
                List<Post> shown = new ArrayList<>();
                for (Post p : posts) {
                    if (!p.held || "true".equals(q.get("admin"))) shown.add(p);
                }
                int totalPage = (shown.size() + PAGE_SIZE - 1) / PAGE_SIZE;
                int from = (Integer.parseInt(q.get("bo_page")) - 1) * PAGE_SIZE;
                List<Object> page = new ArrayList<>();
                for (int i = from; i < Math.min(from + PAGE_SIZE, shown.size()); i++) {
                    page.add(postJson(shown.get(i), totalPage));
                }
                return page;
            }
            case "GET_CONTENT_DETAIL_REFRASH": {
                Post p = post(q.get("wr_id"));
                return p == null ? null : postJson(p, 0);
            }
            case "GET_COMMENTS_NEW":
            case "GET_COMMENTS_ACTIVITY_NEW": {
                List<Object> list = new ArrayList<>();
                for (Comment c : commentsOf(Integer.parseInt(q.get("wr_id")))) list.add(commentJson(c));
                return list;
            }
            case "POST_COMMENT_RE_NEW": {
                Comment target = comment(q.get("wr_id"));
                if (target == null || !members.containsKey(q.get("mb_id"))) return null;
                int children = 0;
                for (Comment c : commentsOf(target.wr_parent)) {
                    if (c.wr_comment == target.wr_comment && c.wr_comment_reply.length() == target.wr_comment_reply.length() + 1
                            && c.wr_comment_reply.startsWith(target.wr_comment_reply)) children++;
                }
                Comment reply = addComment(target.wr_parent, target.wr_comment,
                        target.wr_comment_reply + (char) ('A' + children), q.get("mb_id"), q.get("comment"));
                return Map.of("msg", "@" + name(target.mb_id) + " 님에게 답글을 남겼습니다. (" + reply.wr_id + ")");
            }
            case "POST_COMMENT_MODIFY_NEW": {
                Comment c = comment(q.get("wr_id"));
                if (c == null) return null;
                if (!c.mb_id.equals(q.get("mb_id"))) throw new SecurityException("자신의 댓글만 수정할 수 있습니다.");
                c.content = q.get("comment");
                return Map.of("msg", "댓글이 수정되었습니다.");
            }
            case "LOGIN_NEW": {
                String id = q.getOrDefault("mb_id", "");
                String member = members.getProperty(id);
                if (member == null || !member.split(",")[0].equals(q.get("mb_password"))) {
                    return Map.of("result", "false", "msg", "아이디 또는 비밀번호가 맞지 않습니다.");
                }
                return Map.of("result", "true", "mb_id", id, "msg", name(id) + " 님 환영합니다.");
            }
            default:
                return null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        int status = 200;
        if (exchange.getRequestURI().getPath().equals("/login_popup.png")) {
            try (InputStream in = getClass().getResourceAsStream("/server/login_popup.png")) {
                body = in.readAllBytes();
            }
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            Map<String, String> q = new HashMap<>();
            String raw = lastQuery = exchange.getRequestURI().getRawQuery();
            if (exchange.getRequestMethod().equals("POST")) {
                raw += "&" + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            }
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            Object answer;
            try {
                answer = answer(q.getOrDefault("cmd", ""), q);
            } catch (SecurityException e) {
                status = 403;
                answer = Map.of("msg", e.getMessage());
            }
            if (answer == null) {
                status = 404;
                answer = Map.of("msg", "없는 요청입니다.");
            }
            body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
