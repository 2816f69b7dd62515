/*
 * Builds one Retrofit client with Gson conversion per base URL and hands out its WizService; later
 * calls with the same URL reuse the cached instance.
 */
package com.elnoza.live.api;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the app's server, one per base URL.
 */
public class WizServerApi {
    private static final Map<String, WizServerApi> instances = new HashMap<>();

    private final WizService service;

    private WizServerApi(String baseUrl) {
        // Retrofit throws here when the base URL is malformed or its path does not end in a slash.
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WizService.class);
    }

    /**
     * Synchronized so that two threads asking first for one URL build only one client.
     */
    public static synchronized WizServerApi getInstance(String baseUrl) {
        WizServerApi api = instances.get(baseUrl);
        if (api == null) {
            api = new WizServerApi(baseUrl);
            instances.put(baseUrl, api);
        }
        return api;
    }

    public WizService getService() {
        return service;
    }
}
