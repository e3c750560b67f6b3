/*
 * Loading overlay driven by player callbacks. The image is shown when playback starts or buffering
 * begins, and hidden on the next progress tick or when buffering ends. It does nothing until
 * setiPlayerVideo registers it with a player, and it ignores all other callbacks.
 */
package com.widget.video.player.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.widget.video.R;
import com.widget.video.player.IPlayerListener;
import com.widget.video.player.IPlayerVideo;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 缓冲中
 */
public class EasyBufferControlView extends FrameLayout implements IPlayerListener {
    private ImageView bufferImage;
    private IPlayerVideo player;

    public EasyBufferControlView(Context context) {
        super(context);
        init(context);
    }

    public EasyBufferControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EasyBufferControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        LayoutInflater.from(context).inflate(R.layout.easycontrol_buffer, this, true);

        bufferImage = findViewById(R.id.buffer_bg);

        // The image is loaded once at inflation; later callbacks only toggle its visibility and
        // never reload it.
        EasyGlide.loadImage(context, R.drawable.video_player_loading, bufferImage);
    }

    /**
     * Must run before playback starts; otherwise onStart and the buffer events are missed and the
     * image keeps the visibility set by its layout.
     */
    public void setiPlayerVideo(IPlayerVideo player) {
        this.player = player;
        this.player.addListener(this);

    }

    @Override
    public void onStart(IPlayerVideo player) {
        bufferImage.setVisibility(VISIBLE);
    }

    @Override
    public void onStop(IPlayerVideo player) {

    }

    @Override
    public void onPause(IPlayerVideo player) {

    }

    @Override
    public void onCompleted(IPlayerVideo player) {

    }

    @Override
    public void onError(IPlayerVideo player, long position, long duration) {

    }

    @Override
    public void onProgress(IPlayerVideo player, long position, long duration) {
        // Any progress tick means playback is moving, so the image shown by onStart is hidden even
        // if no onBufferEnd arrives.
        bufferImage.setVisibility(GONE);
    }

    @Override
    public void onSeekTo(IPlayerVideo player, long position, long duration) {

    }

    @Override
    public void onBufferStart() {
        bufferImage.setVisibility(VISIBLE);
    }

    @Override
    public void onBufferEnd() {
        bufferImage.setVisibility(GONE);
    }

    @Override
    public void onPrepared(IPlayerVideo player) {

    }
}
