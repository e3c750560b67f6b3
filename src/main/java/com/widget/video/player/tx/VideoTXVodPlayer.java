/*
 * Wraps a TXVodPlayer behind IPlayerVideo. It renders into a TXCloudVideoView placed inside the
 * caller's display container and passes the player's play events to registered IPlayerListener
 * objects. Call setDisPlayView before start; otherwise start gives the player the surface of a
 * SurfaceView that is never added to any layout. The paused flag, shared by start, pause, stop,
 * release and the progress handler, decides whether start resumes or calls startPlay again, and it
 * mutes progress reports. Landscape moves the container into the activity's content frame and
 * portrait puts it back; each move triggers one aspect-fit resize after the next layout pass.
 */
package com.widget.video.player.tx;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.fenmevik.component.commonsdk.utils.statusbar.StatusBarUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.widget.video.player.IPlayerListener;
import com.widget.video.player.IPlayerVideo;
import com.widget.video.player.PlayerDef;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor registers this object as its own player's play listener, so onPlayEvent receives
 * only that player's events.
 */
public class VideoTXVodPlayer implements ITXVodPlayListener, IPlayerVideo {
    private Context context;
    private TXVodPlayer player;

    private TXCloudVideoView txVideoView;

    /**
     * Listeners are called in the order they were added, and nothing filters duplicates, so a
     * listener added twice gets every callback twice.
     */
    private List<IPlayerListener> listeners ;
    /**
     * True once a render target exists, either the view from setDisPlayView or the fallback
     * surface from start, so start never creates a second fallback surface.
     */
    private boolean surfaceSet = false;
    /**
     * Only pause sets this, and only when the player was actually playing; start, stop and release
     * clear it.
     */
    private boolean paused =false;
    private AudioManager audioManager;
    /**
     * Gaining focus requests it again, while any of the three loss kinds goes through pause, which
     * does nothing if the player is not playing.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new
            AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                            //重新获得焦点
                            requestAudioFocus();
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS://这个是永久失去
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT://这个是暂时失去
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK://这个是音频焦点的暂时丢失，但允许你继续播放音频（低音量）而不是完全扼杀音频。
                            pause();
                            break;
                    }
                }
            };

    private ViewGroup displayView;//视图窗口
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;//视频大小调整监听
    private ViewGroup parentView;//视图窗口的父视图
    /**
     * Stays -1 until the first move to full screen saves the real index.
     */
    private int originalIndex = -1;//视图窗口在父视图中的原始位置
    private ViewGroup.LayoutParams originalParams;//视图窗口的原始布局参数

    /**
     * The context must be an Activity for setOrientation to have any effect, because setFullScreen
     * checks for that before doing anything.
     */
    public VideoTXVodPlayer(Context context) {
        videoPath = "";
        listeners = new ArrayList<>();
        surfaceSet = false;
        paused = false;
        // The listener removes itself after one resize, which is why every attach and detach adds
        // it again: each move gets exactly one resize, run after the container has its new
        // measured size.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                VideoTXVodPlayer.this.updateVideoSize();
                VideoTXVodPlayer.this.txVideoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        this.context = context;
        //实例化player对象
        player = new TXVodPlayer(context);
        //绑定player对象
        player.setVodListener(this);
        audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * A null root is ignored and leaves surfaceSet false. The parent captured here is the one
     * attachToContent takes the container from and detachFromContent puts it back into.
     */
    @Override
    public void setDisPlayView(ViewGroup videoRoot) {
        if(videoRoot == null){
            return;
        }
        displayView = videoRoot;
        parentView = (ViewGroup)videoRoot.getParent();
        //创建player对象的显示view
        txVideoView = new TXCloudVideoView(context);
        //绑定player对象的显示view
        player.setPlayerView(txVideoView);
        // Index 0 places the video view beneath any children the container already holds.
        videoRoot.addView(txVideoView,0);

        //保持屏幕常亮
        if (videoRoot.getContext() instanceof Activity) {
            Activity activity = (Activity) videoRoot.getContext();
            // The screen is kept on as soon as a view is attached, even before start; stop and
            // release clear the flag through setKeepScreenOn.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        this.surfaceSet = true;
    }

    /**
     * The early return fires when the container is no longer under parentView. That stops a
     * repeated landscape call from overwriting the saved index and params with the content frame's
     * values.
     */
    private void attachToContent(Activity activity) {
        if (displayView.getParent() != parentView) return;
        originalIndex = parentView.indexOfChild(displayView);
        originalParams = displayView.getLayoutParams();
        parentView.removeView(displayView);
        if(activity != null){
            FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            lp.setMargins(0, 0, 0, 0);
            // Adding at getChildCount puts the container last, so it draws over every other child
            // of the content frame.
            content.addView(displayView, content.getChildCount(), lp);
            this.txVideoView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Reverses attachToContent: it acts only when the container sits directly in the content
     * frame, then reinserts it at the saved index with the saved params and schedules one resize.
     */
    private void detachFromContent(Activity activity) {
        if(activity != null){
            FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
            if (displayView.getParent() != content) return;
            content.removeView(displayView);
            parentView.addView(displayView, originalIndex, originalParams);
            this.txVideoView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

    }

    /**
     * Volume only toggles mute: 0 mutes, 1 to 100 unmutes without changing any level, and a
     * negative value or a value above 100 leaves the mute state as it was.
     */
    @Override
    public void setVolume(int volume) {
        if(volume < 0){
            return;
        }
        if(volume == 0){
            player.setMute(true);
        }else if(volume > 0 && volume <= 100){
            player.setMute(false);
        }
    }

    /**
     * Any value other than LANDSCAPE, including null, takes the portrait path.
     */
    @Override
    public void setOrientation(PlayerDef.Orientation orientation) {
        //横屏
        setFullScreen(orientation == PlayerDef.Orientation.LANDSCAPE);
    }
    /** 设置横竖屏 */
    private void setFullScreen(boolean fullScreen) {
        // Nothing changes unless the player was constructed with an Activity context.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if(fullScreen){
                View decorView = activity.getWindow().getDecorView();
                if (decorView == null) {
                    return;
                }
                // The sticky immersive flag is only set from KitKat on; at HONEYCOMB and below
                // neither branch runs, but orientation and the container move still happen.
                if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    );
                    ((Activity)context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
                }
                // Orientation is requested first. The container then moves into the content frame
                // of the activity taken from the container's own context, not from this.context.
                applyOrientation(PlayerDef.Orientation.LANDSCAPE);
                attachToContent((Activity)displayView.getContext());
            } else {
                View decorView = activity.getWindow().getDecorView();
                if (decorView == null) {
                    return;
                }
                if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
                    decorView.setSystemUiVisibility(View.VISIBLE);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    decorView.setSystemUiVisibility(View.VISIBLE);
                    ((Activity)context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置非全屏
                    StatusBarUtil.setStatusBarDarkTheme(activity,false);
                }
                applyOrientation(PlayerDef.Orientation.PORTRAIT);
                detachFromContent((Activity)displayView.getContext());
            }
        }
    }

    //切换横竖屏
    private void applyOrientation(PlayerDef.Orientation orientation) {
        // Casts without checking, so callers must already know context is an Activity, as
        // setFullScreen does.
        switch (orientation) {
            case LANDSCAPE:
                ((Activity)(context)).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case PORTRAIT:
                ((Activity)(context)).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }
    /**
     * Starts empty and is replaced only by a non-empty path, so passing null or "" keeps the
     * previous path.
     */
    private String videoPath;

    @Override
    public void setVideoPath(String path) {
        if(!TextUtils.isEmpty(path)){
            videoPath = path;
        }
    }

    /**
     * While paused this resumes playback; in every other case, including after stop or release, it
     * calls startPlay with the stored path.
     */
    @Override
    public void start() {
        if (!this.surfaceSet) {
            // With no display view, the player gets the surface of a SurfaceView that is never
            // added to any layout.
            SurfaceView videoSurface = new SurfaceView(this.context);
            this.player.setSurface(videoSurface.getHolder().getSurface());
            this.surfaceSet = true;
        }

        if (this.paused) {
            this.player.resume();
        } else {
            this.player.startPlay(videoPath);
        }
        this.paused = false;
        // Focus is requested on every start, including resumes, before listeners get onStart.
        requestAudioFocus();
        setKeepScreenOn(true);
        for (IPlayerListener listener : listeners) {
            listener.onStart(this);
        }
    }

    /**
     * Acts only on the window of the activity that owns the display container; with no container
     * it does nothing.
     */
    private void setKeepScreenOn(boolean keepOn) {
        if (displayView != null && displayView.getContext() instanceof Activity) {
            Activity activity = (Activity) displayView.getContext();
            if (keepOn) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    /**
     * Exceptions from the request are printed and swallowed so that a focus failure cannot stop
     * start from finishing.
     */
    private void requestAudioFocus() {
        try {
            audioManager.requestAudioFocus(audioFocusListener,
                    // Use the music stream.
                    AudioManager.STREAM_MUSIC,
                    // Request audio focus for playback
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listeners get onSeekTo before the seek, with the current position and the duration. A seek
     * to 0 also sends an immediate onProgress of 0, so displays reset without waiting for the
     * player's next progress event.
     */
    @Override
    public void seekTo(Long milliSecond) {
        for (IPlayerListener listener : listeners) {
            listener.onSeekTo(this, this.getCurrentPosition(), this.getDuration());
        }
        player.seek(milliSecond);
        if(milliSecond == 0){
            for (IPlayerListener listener : listeners) {
                listener.onProgress(this,0,this.getDuration());
            }
        }
    }

    /**
     * Unlike stop, this calls stopPlay(false) and notifies every listener's onStop, which is what
     * makes the reporting listener send its STOP summary.
     */
    @Override
    public void release() {
        this.paused = false;
        player.stopPlay(false);
        audioManager.abandonAudioFocus(audioFocusListener);
        setKeepScreenOn(false);
        for (IPlayerListener listener : listeners) {
            listener.onStop(this);
        }
    }

    /**
     * Stops without notifying listeners; EasyPlayerView.stop removes its reporting listener before
     * calling this.
     */
    @Override
    public void stop() {
        this.paused = false;
        player.stopPlay(true);
        audioManager.abandonAudioFocus(audioFocusListener);
        setKeepScreenOn(false);
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    /**
     * The cast truncates the player's fractional time toward zero, e.g. 12.9 becomes 12.
     */
    @Override
    public long getCurrentPosition() {
        return (long) player.getCurrentPlaybackTime();
    }

    @Override
    public long getDuration() {
        return (long) player.getDuration();
    }

    /**
     * When nothing is playing it returns early, so paused stays false and a later start calls
     * startPlay rather than resume.
     */
    @Override
    public void pause() {
        if (!player.isPlaying()) return;
        this.paused = true;
        player.pause();
        for (IPlayerListener listener : listeners) {
            listener.onPause(this);
        }
    }

    @Override
    public void addListener(IPlayerListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(IPlayerListener listener) {
        listeners.remove(listener);
    }

    /**
     * Each event code maps to a callback through separate if statements: 2007 calls onBufferStart,
     * 2014 onBufferEnd, 2013 a resize then onPrepared, 1 and 2 onPause, 2006 onCompleted, -2301
     * and -2305 onError with -1 for both codes, and 2005 onProgress.
     */
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        if(event == 2007){
            for (IPlayerListener listener : listeners) {
                listener.onBufferStart();
            }
        }
        if(event == 2014){
            for (IPlayerListener listener : listeners) {
                listener.onBufferEnd();
            }
        }

        if(event == 2013){
            if (this.txVideoView != null) {
                updateVideoSize();
            }
            for (IPlayerListener listener : listeners) {
                listener.onPrepared(this);
            }
        }
        if(event == 1
                ||event == 2){
            for (IPlayerListener listener : listeners) {
                listener.onPause(this);
            }
        }
        if(event == 2006){
            for (IPlayerListener listener : listeners) {
                listener.onCompleted(this);
            }
        }
        if(event == -2301
                ||event == -2305){
            //播放文件出现错误
            for (IPlayerListener listener : listeners) {
                listener.onError(this, -1,-1);
            }
        }
        // Progress is dropped while paused. The millisecond values are divided down to whole
        // seconds, and a missing key reads as 0. For example, 65432 of 180000 gives onProgress(65,
        // 180).
        if (event == 2005 && !paused) {
            //播放进度
            int progress = bundle.getInt("EVT_PLAY_PROGRESS_MS");
            int duration = bundle.getInt("EVT_PLAY_DURATION_MS");
            for (IPlayerListener listener : listeners) {
                listener.onProgress(this, progress / 1000, duration / 1000);
            }
        }

    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    /**
     * Fits the video inside the container while keeping its aspect ratio: it shrinks whichever
     * side is too long and centers the view, and equal ratios keep the container size.
     */
    private void updateVideoSize(){
        if (this.txVideoView == null) return;

        int videoWidth = player.getWidth(), videoHeight = player.getHeight();
        int superContainerWidth = this.displayView.getWidth(), superContainerHeight = this.displayView.getHeight();
        //宽高比与容器相同时不需要调整
        if ((double) videoWidth / videoHeight < (double) superContainerWidth / superContainerHeight) {
            // The video is narrower than the container, so the height stays and the width shrinks;
            // e.g. a 1080x1920 video in a 1920x1080 container gets width ceil(1080*0.5625)=608.
            superContainerWidth = (int) Math.ceil(superContainerHeight * ((double) videoWidth / videoHeight));
        } else if ((double) videoWidth / videoHeight > (double) superContainerWidth / superContainerHeight) {
            // The video is wider than the container, so the width stays; e.g. a 1920x1080 video in
            // a 1080x1920 container gets height ceil(1080/1920*1080)=608.
            superContainerHeight = (int) Math.ceil((double) superContainerWidth / videoWidth * videoHeight);
        }

        ViewGroup.LayoutParams params = this.txVideoView.getLayoutParams();
        // The cast holds when the container is a RelativeLayout, as EasyPlayerView's video_root
        // is, because addView then gives the child RelativeLayout params.
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) params;
        rlp.width = superContainerWidth;
        rlp.height = superContainerHeight;
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.txVideoView.setLayoutParams(rlp);
        this.txVideoView.updateVideoViewSize(superContainerWidth, superContainerHeight);
    }

}
