/*
 * Thin wrappers over the OneSignal SDK that add or delete one user tag; adding builds a one-entry
 * JSONObject, and a JSONException from put is only printed.
 */
package com.elnoza.live.app;

import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalFunctions {

    public static void OneSignal_Group_delete( String TagKey){
        OneSignal.deleteTag(TagKey);
    }
    public static void OneSignal_Group_add(String TagKey, String TagValue){
        JSONObject sendTags;
        try {
            sendTags = new JSONObject();
            sendTags.put(TagKey, TagValue);
            OneSignal.sendTags(sendTags);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
