/*
 * Builds and manages the one notification that a foreground audio service posts. A
 * NotificationManager, and on Android 8.0 and later one notification channel, are created lazily
 * and cached in static fields that every caller shares. getManager registers the channel the first
 * time it runs. startMp3Foreground fetches the manager before it builds, so the channel exists
 * before the service posts. clearMp3Notifification cancels that same notification id.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.fenmevik.component.commonpage.R;

import timber.log.Timber;

public class Mp3NotificationUtils {
    private static NotificationCompat.Builder mBuilder;
    private static final int SmallIcon = R.mipmap.ic_app_logo;
    private static NotificationManager mManager;
    private static NotificationChannel mChannel;
    public static final int NotificationNumber = 3;
    private static String channelId = "99"; // 通道ID
    private static String channelName = "Mp3Channel"; // 通道名称
    private static int mp3NotificationId = 1;

    /**
     * Builds the channel once under a class lock, checking the field again inside the lock. Below
     * API 26 it only logs and returns null, so callers must not use the result there.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannel() {
        if (mChannel == null) {
            synchronized (Mp3NotificationUtils.class) {
                if (mChannel == null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                        mChannel.enableLights(true);
                        mChannel.setLightColor(Color.GREEN);
                        mChannel.setShowBadge(true);
                    } else {
                        Timber.d("Android版本低于26，无需创建通知渠道");
                    }
                }
            }
        }
        return mChannel;
    }


    /**
     * Each call makes a fresh builder and overwrites the shared static one. On API 26+ the builder
     * is tied to channelId, and that channel must already be registered through getManager. With
     * auto-cancel on, tapping the notification removes it.
     */
    public static NotificationCompat.Builder getBuilder(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder = new NotificationCompat.Builder(context, channelId);
        } else {
            mBuilder = new NotificationCompat.Builder(context);
        }
        mBuilder.setNumber(NotificationNumber)//角标数量
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(true);
        return mBuilder;
    }


    /**
     * The manager is fetched from the first context passed in, and later calls ignore their
     * context. The channel is registered only on that first fetch.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static NotificationManager getManager(Context context) {
        if (mManager == null) {
            synchronized (Mp3NotificationUtils.class) {
                if (mManager == null) {
                    mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mManager.createNotificationChannel(getNotificationChannel());
                    }
                }
            }
        }
        return mManager;
    }

    public static void clearMp3Notifification(Context context){
        mManager = getManager(context);
        mManager.cancel(mp3NotificationId);
    }


    public static void startMp3Foreground(Context context, Service service, RemoteViews remoteViews, PendingIntent pendingIntent) {
        // Called first for its side effect: on API 26+ it registers the channel that the builder
        // below refers to.
        getManager(context);
        mBuilder = getBuilder(context);
        mBuilder.setContentTitle("测试标题")
                .setContentText("测试内容")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(SmallIcon)
                .setContentIntent(pendingIntent)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), SmallIcon))
                .setDefaults(0);

        // Posts under mp3NotificationId, the id that clearMp3Notifification cancels.
        service.startForeground(mp3NotificationId, mBuilder.build());
    }

}
