/*
 * Stand-in for the Getui push SDK's PushManager (com.igexin.sdk, not served). Push is a service that
 * is not rebuilt: there is no push connection, so a feedback receipt cannot be sent and reports false.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
