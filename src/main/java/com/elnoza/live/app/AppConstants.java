package com.elnoza.live.app;

public class AppConstants {

    public static final String TAG = "Wiztheplanet";
    public static final boolean DEBUGGING_MODE = false;

    public static final boolean ENABLE_ANIMATIONS = true;

    public static final int Lang=1;

    /**
     * Package-private, so only classes in com.elnoza.live.app can read this flag.
     */
    static final boolean ENABLE_CRASH_HANDLER = true;

    public static final boolean ADMOB_SHOW = true;           // ADMOB on / off
    public static final int IS_WIZTHEPLANET = 1;
}
