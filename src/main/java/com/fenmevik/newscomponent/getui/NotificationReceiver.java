package com.fenmevik.newscomponent.getui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the tap on a push notification and opens the app from its launcher, handing the
 * message on under the key the launcher reads ("PUSH_DATA"); the launcher passes it to the home
 * screen, which opens the page it names.
 */
public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            return;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch.putExtra("PUSH_DATA", intent.getStringExtra("data"));
        context.startActivity(launch);
    }
}
