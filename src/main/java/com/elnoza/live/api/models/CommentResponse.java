package com.elnoza.live.api.models;

/**
 * One comment of a post. wr_parent is the post, wr_comment the comment's thread and
 * wr_comment_reply its place in that thread ("" for the thread's first comment).
 */
public class CommentResponse {
    private String wr_id;
    private String wr_parent;
    private String wr_comment;
    private String wr_comment_reply;
    private String wr_name;
    private String mb_id;
    private String wr_content;

    public String getWr_id() { return wr_id; }
    public String getWr_parent() { return wr_parent; }
    public String getWr_comment() { return wr_comment; }
    public String getWr_comment_reply() { return wr_comment_reply; }
    public String getWr_name() { return wr_name; }
    public String getMb_id() { return mb_id; }
    public String getWr_content() { return wr_content; }
}
