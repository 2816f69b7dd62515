/*
 * Keeps the running Application in a static field once it is created, so static code such as
 * hasNetwork can reach a Context.
 */
package com.elnoza.live.app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Application extends android.app.Application {
    private static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean hasNetwork() {
        // This needs onCreate to have run first; before that, instance is null.
        ConnectivityManager cm = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
