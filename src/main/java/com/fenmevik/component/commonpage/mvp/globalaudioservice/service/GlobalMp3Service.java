/*
 * Plays audio as a foreground service with a custom notification that mirrors the shared player's
 * state. Each start command reads the title and picture extras, attaches iPlayerListener to the
 * player from GlobalMp3PlayerManger, and loads the optional cover image with Glide. Each
 * image-load result and each player start, prepare, pause, stop, completion or error event
 * rebuilds the notification through startMp3Foreground. Tapping the notification's play icon sends
 * a CLICK_ACTION broadcast to mRemoteViewsReceiver, which toggles between pause and start. The
 * receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.GlobalMp3PlayerManger;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.util.Mp3NotificationUtils;
import com.widget.video.player.IPlayerListener;
import com.widget.video.player.IPlayerVideo;

public class GlobalMp3Service extends Service {

    /**
     * The notification's click PendingIntent and the receiver's IntentFilter both use this action,
     * so a tap only reaches the receiver while the two match.
     */
    private static final String CLICK_ACTION = "cztv_mp3_play_icon_click";

    /**
     * Replaced on every start command, so the listener is moved from the old player to the new
     * one.
     */
    private IPlayerVideo iPlayerVideo;
    private String title;
    private String pic;
    /**
     * Null until Glide delivers the cover; while it is null the notification shows the app logo
     * instead.
     */
    private Bitmap bitmap;
    private String url;

    /**
     * Progress, seek, buffering and info events are ignored; only events that can change the
     * play/pause icon rebuild the notification.
     */
    private IPlayerListener iPlayerListener = new IPlayerListener() {

        @Override
        public void onStart(IPlayerVideo iPlayerVideo) {
            startMp3Foreground();
        }

        @Override
        public void onSeekTo(IPlayerVideo iPlayerVideo, long l, long l1) {

        }

        @Override
        public void onPrepared(IPlayerVideo iPlayerVideo) {
            startMp3Foreground();
        }

        @Override
        public void onProgress(IPlayerVideo iPlayerVideo, long l, long l1) {

        }

        @Override
        public void onBufferStart() {

        }

        @Override
        public void onBufferEnd() {

        }

        @Override
        public void onCompleted(IPlayerVideo iPlayerVideo) {
            startMp3Foreground();
        }

        @Override
        public void onError(IPlayerVideo iPlayerVideo, long l, long l1) {
            startMp3Foreground();
        }

        public void onInfo(IPlayerVideo iPlayerVideo, long l, long l1) {

        }

        @Override
        public void onPause(IPlayerVideo iPlayerVideo) {
            startMp3Foreground();
        }

        @Override
        public void onStop(IPlayerVideo iPlayerVideo) {
            startMp3Foreground();
        }
    };




    @Override
    public void onCreate() {
        super.onCreate();
        // Registering once per service lifetime, rather than per start command, keeps a single
        // receiver that onDestroy can unregister.
        IntentFilter intentFilter = new IntentFilter(CLICK_ACTION);
        registerReceiver(mRemoteViewsReceiver,intentFilter);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can pass a null intent when it restarts the service; with no extras to show,
        // the service stops itself.
        if(intent==null){
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        title = intent.getStringExtra("title");
        pic = intent.getStringExtra("picture");
        // Cleared so a cover from the previous start command is not shown before the new picture
        // loads.
        bitmap = null;
        url = intent.getStringExtra("url");
        // Detaching first means events from a player this service no longer tracks stop rebuilding
        // its notification.
        if(iPlayerVideo!=null){
            iPlayerVideo.removeListener(iPlayerListener);
        }
        iPlayerVideo = GlobalMp3PlayerManger.getInstance().getiPlayerView();
        iPlayerVideo.addListener(iPlayerListener);

        // With a picture URL, the notification waits for Glide to succeed or fail; without one it
        // is posted at once with the logo.
        if(!TextUtils.isEmpty(pic)){
            Glide.with(this)
                    .asBitmap()
                    .load(pic)
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            bitmap = resource;
                            startMp3Foreground();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            startMp3Foreground();
                        }
                    });
        }else{
            startMp3Foreground();
        }



        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Shows the player notification and keeps the service in the foreground.
     */
    private void startMp3Foreground() {
        RemoteViews customRemoteViews = createCustomRemoteViews();

        Mp3NotificationUtils.getManager(getBaseContext());
        NotificationCompat.Builder builder = Mp3NotificationUtils.getBuilder(getBaseContext());

        // setDefaults(0) turns off default sound, vibration and lights, so the frequent rebuilds
        // on player events stay silent.
        builder.setWhen(System.currentTimeMillis())
                .setCustomContentView(customRemoteViews)
                .setSmallIcon(R.mipmap.ic_app_logo)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_app_logo))
                .setDefaults(0);
        Notification build = builder.build();
        // The fixed id makes every call replace the same notification instead of stacking new
        // ones.
        startForeground(1, build);
    }



    private RemoteViews remoteViews;
    /**
     * Builds the custom notification view.
     * @return remoteViews
     */
    private RemoteViews createCustomRemoteViews(){
        remoteViews = new RemoteViews(getPackageName(), R.layout.commonpage_mp3_remoteviews_layout);
        // Requires iPlayerVideo to be set; onStartCommand assigns it before any path reaches here.
        // A playing player shows the play drawable, and any other state shows the pause drawable.
        if(iPlayerVideo.isPlaying()){
            remoteViews.setImageViewResource(R.id.mp3_re_play_icon, R.drawable.commonpage_mp3_remoteview_play);
        }else{
            remoteViews.setImageViewResource(R.id.mp3_re_play_icon, R.drawable.commonpage_mp3_remoteview_pause);
        }
        if(!TextUtils.isEmpty(title)){
            remoteViews.setTextViewText(R.id.mp3_re_title, title);
        }else{
            // Shown when the start intent carried no title or an empty one.
            remoteViews.setTextViewText(R.id.mp3_re_title, "未知标题");
        }
        if(bitmap != null){
            remoteViews.setImageViewBitmap(R.id.mp3_re_pic, bitmap);
        }else{
            remoteViews.setImageViewResource(R.id.mp3_re_pic,R.mipmap.ic_app_logo);
        }

        Intent intent = new Intent(CLICK_ACTION);
        // The same action and request code 0 produce an equivalent PendingIntent on every rebuild.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent , 0);
        remoteViews.setOnClickPendingIntent(R.id.mp3_re_play_icon,pendingIntent);

        return remoteViews;
    }

    private BroadcastReceiver mRemoteViewsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The icon is redrawn only if the player then reports the change through
                // iPlayerListener.
                if(iPlayerVideo.isPlaying()){
                    iPlayerVideo.pause();
                }else{
                    iPlayerVideo.start();
                }
            }catch (Exception e){

            }


        }
    };


    @Override
    public IBinder onBind(Intent intent) {
        // Only started mode is supported; any attempt to bind throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        // Passing true also removes the notification.
        stopForeground(true);
        // The listener is removed before the field is nulled, so a late player event cannot call
        // createCustomRemoteViews with a null iPlayerVideo.
        if(iPlayerVideo!=null){
            iPlayerVideo.removeListener(iPlayerListener);
        }
        // This pairs with the registration in onCreate.
        unregisterReceiver(mRemoteViewsReceiver);
        iPlayerVideo = null;
        super.onDestroy();
    }





}
