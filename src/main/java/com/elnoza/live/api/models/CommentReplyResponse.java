/*
 * Keeps only the msg key of a response, read through getMsg.
 */
package com.elnoza.live.api.models;

public class CommentReplyResponse {
    private String msg;

    public String getMsg() { return msg; }
}
