/*
 * Holds no fields; Gson reads a response into it and keeps nothing.
 */
package com.elnoza.live.api.models;

public class AD_CLICK_CHECKResponse {
}
