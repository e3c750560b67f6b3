/*
 * Stand-in for the Getui analytics SDK (com.getui.gs): the analytics service can't be had, so
 * events are only written to the log.
 */
package com.getui.gs.sdk;

import android.util.Log;

import org.json.JSONObject;

public class GsManager {
    private static final GsManager instance = new GsManager();

    public static GsManager getInstance() {
        return instance;
    }

    public void onEvent(String eventId, JSONObject properties) {
        Log.d("GsManager", "event " + eventId + " " + properties);
    }

    public void onBeginEvent(String eventId, JSONObject properties) {
        Log.d("GsManager", "begin " + eventId + " " + properties);
    }

    public void onEndEvent(String eventId, JSONObject properties) {
        Log.d("GsManager", "end " + eventId + " " + properties);
    }
}
