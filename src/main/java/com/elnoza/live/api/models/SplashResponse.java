package com.elnoza.live.api.models;

/**
 * The app's settings (GET_APP_STANDARD), stored as JSON under the preference "settingData".
 */
public class SplashResponse {
    private String login_popup;
    private String main_bot_ctaduse;

    public String getLogin_popup() { return login_popup; }
    public String getMain_bot_ctaduse() { return main_bot_ctaduse; }
}
