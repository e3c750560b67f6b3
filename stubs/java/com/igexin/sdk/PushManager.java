/*
 * Stand-in for the Getui push SDK's PushManager (com.igexin.sdk, not served). Push is a service that
 * is not rebuilt: there is no push connection, so starting it connects nowhere (no client id ever
 * arrives at the app's GTIntentService) and a feedback receipt cannot be sent and reports false.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the push client: there is no push connection to open. */
    public void initialize(Context context) {
    }

    /** Names the app's GTIntentService, which the push client would hand its messages to. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
