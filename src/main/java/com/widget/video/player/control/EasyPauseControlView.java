/*
 * Centre play/pause button bound to one player. Taps toggle playback, and player callbacks choose
 * the icon: icon_video_suspend after start or prepare, ico_video_play_list after pause, and
 * ico_video_replay on completion. setiPlayerVideo must be called before the first tap, because
 * onClick calls the player directly.
 */
package com.widget.video.player.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.widget.video.R;
import com.widget.video.player.IPlayerListener;
import com.widget.video.player.IPlayerVideo;

public class EasyPauseControlView extends FrameLayout implements View.OnClickListener, IPlayerListener {

    private ImageView pauseIcon;
    private IPlayerVideo player;
    /**
     * Time of the last accepted tap in milliseconds. It starts at 0, so the first tap always
     * passes the debounce.
     */
    private long lastClickTime;

    public EasyPauseControlView(Context context) {
        super(context);
        init(context);
    }

    public EasyPauseControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EasyPauseControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        LayoutInflater.from(context).inflate(R.layout.easycontrol_pause, this, true);

        pauseIcon = findViewById(R.id.icon_pause);
        pauseIcon.setOnClickListener(this);

    }

    public void setiPlayerVideo(IPlayerVideo player) {
        this.player = player;
        this.player.addListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.icon_pause) {
            // Taps within 1000 ms of the last accepted tap are dropped and do not update
            // lastClickTime. For example, if a tap is accepted at 5000, a tap at 5800 is ignored
            // and one at 6001 is accepted.
            if (System.currentTimeMillis() - lastClickTime <= 1000) {
                return;
            }

            if (player.isPlaying()) {
                // The icon is not changed here; it switches only when the player reports onPause.
                player.pause();
            } else {
                player.start();
                // Set immediately as well as in onStart, so the icon changes before the player's
                // callback arrives.
                pauseIcon.setImageResource(R.mipmap.icon_video_suspend);
            }

            lastClickTime = System.currentTimeMillis();


        }
    }

    @Override
    public void onStart(IPlayerVideo playerBase) {
        pauseIcon.setImageResource(R.mipmap.icon_video_suspend);
    }

    @Override
    public void onStop(IPlayerVideo playerBase) {

    }

    @Override
    public void onPause(IPlayerVideo playerBase) {
        pauseIcon.setImageResource(R.mipmap.ico_video_play_list);
    }

    @Override
    public void onCompleted(IPlayerVideo playerBase) {
        pauseIcon.setImageResource(R.mipmap.ico_video_replay);
    }

    @Override
    public void onError(IPlayerVideo playerBase, long position, long duration) {
    }

    @Override
    public void onProgress(IPlayerVideo playerBase, long position, long duration) {

    }

    @Override
    public void onSeekTo(IPlayerVideo playerBase, long position, long duration) {

    }

    @Override
    public void onBufferStart() {

    }

    @Override
    public void onBufferEnd() {

    }

    @Override
    public void onPrepared(IPlayerVideo playerBase) {
        pauseIcon.setImageResource(R.mipmap.icon_video_suspend);

    }
}
