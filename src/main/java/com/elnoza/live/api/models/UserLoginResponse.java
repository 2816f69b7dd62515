package com.elnoza.live.api.models;

/**
 * LOGIN_NEW's answer: result "true" with the member's mb_id, or "false"; msg says why.
 */
public class UserLoginResponse {
    private String result;
    private String msg;
    private String mb_id;

    public String getResult() { return result; }
    public String getMsg() { return msg; }
    public String getMb_id() { return mb_id; }
}
