/*
 * FrameLayout that inflates a layout holding a video container and a control layer. It creates a
 * player through DefaultPlayerFactory and forwards every IPlayerVideo call to it, returning false
 * or 0 when no player exists. Every constructor runs init, which builds the player type named by
 * the static defaultPlayType. When a play id is set, setVideoPath swaps in a fresh
 * IPlayerListenerWrab for each path, and stop detaches it.
 */
package com.widget.video.player.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.widget.video.R;
import com.widget.video.player.DefaultPlayerFactory;
import com.widget.video.player.IPlayerListener;
import com.widget.video.player.IPlayerVideo;
import com.widget.video.player.PlayType;
import com.widget.video.player.PlayerDef;
import com.widget.video.player.control.EasyControlRootView;

public class EasyPlayerView extends FrameLayout implements IPlayerVideo {
    protected Context context;
    protected RelativeLayout videoRoot;
    protected EasyControlRootView controlRoot;

    /**
     * The field is static, so one value is shared by all instances; each instance reads it once in
     * init, and changing it affects only views built afterwards.
     */
    public static PlayType defaultPlayType = PlayType.TX_PLAYER;
    protected IPlayerVideo player;

    private IPlayerListenerWrab listenerWrab;
    /**
     * An empty id turns reporting off; set it before setVideoPath for that path to be reported.
     */
    private String playId = "";

    public EasyPlayerView(Context context) {
        super(context);
        init(context);
    }

    public EasyPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EasyPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EasyPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    /**
     * Protected and called from every constructor, so an override runs before the subclass's own
     * field initializers. EasyControlPlayerView relies on player and controlRoot being set once
     * this returns.
     */
    protected void init(Context context) {
        this.context = context;
        // Using this as the inflation root attaches the layout's children directly to this view.
        View view = LayoutInflater.from(context).inflate(R.layout.easyplayerview_tx,this);
        videoRoot = (RelativeLayout) view.findViewById(R.id.video_root);
        controlRoot = (EasyControlRootView) view.findViewById(R.id.control_root);
        //默认播放器 TX_PLAYER
        initPlayer(defaultPlayType);
    }

    /**
     * Only TX_PLAYER creates a player; any other type leaves player unchanged, which means null
     * when called from init.
     */
    public void initPlayer(PlayType type) {
        switch (type){
            case TX_PLAYER:
                player = DefaultPlayerFactory.getInstance().createPlayer(context, null);
                // The new player gets videoRoot right away, so it renders into the inflated
                // layout.
                setDisPlayView(videoRoot);
                break;
        }
    }

    @Override
    public void setDisPlayView(ViewGroup videoRoot) {
        if(player != null){
            player.setDisPlayView(videoRoot);
        }
    }

    @Override
    public void setVolume(int volume) {
        if(player != null){
            player.setVolume(volume);
        }
    }

    @Override
    public void setOrientation(PlayerDef.Orientation orientation) {
        if(player != null){
            player.setOrientation(orientation);
        }
    }

    /**
     * The old reporting listener is removed first, so each path has only one and its totals start
     * from zero; the new listener is added before the path is set.
     */
    @Override
    public void setVideoPath(String path) {
        if(player != null){
            //统计
            if (!TextUtils.isEmpty(playId)) {
                if (listenerWrab != null) {
                    removeListener(listenerWrab);
                }
                listenerWrab = new IPlayerListenerWrab(player, playId);
                addListener(listenerWrab);
            }
            player.setVideoPath(path);
        }
    }

    @Override
    public void start() {
        if(player != null){
            player.start();
        }
    }

    @Override
    public void seekTo(Long milliSecond) {
        if(player != null){
            player.seekTo(milliSecond);
        }
    }

    /**
     * The reporting listener stays attached here, so the player's onStop notification reaches it
     * and it sends the STOP summary.
     */
    @Override
    public void release() {
        if(player != null){
            player.release();
        }
    }

    /**
     * Because the reporting listener is removed before stopping, a later release sends no STOP
     * summary from it.
     */
    @Override
    public void stop() {
        if(player != null){
            //统计
            if (listenerWrab != null) {
                removeListener(listenerWrab);
            }
            player.stop();
        }
    }

    @Override
    public boolean isPlaying() {
        if(player != null){
            return player.isPlaying();
        }
        return false;
    }

    @Override
    public long getCurrentPosition() {
        if(player != null){
            return player.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        if(player != null){
            return player.getDuration();
        }
        return 0;
    }

    @Override
    public void pause() {
        if(player != null){
            player.pause();
        }
    }
    //-----------------------------------------------监听-------------------------------------------
    @Override
    public void addListener(IPlayerListener listener) {
        if(player != null){
            player.addListener(listener);
        }
    }

    @Override
    public void removeListener(IPlayerListener listener) {
        if(player != null){
            player.removeListener(listener);
        }
    }
}
