/*
 * Plays short clips inside the JZ player framework and reports playback events for analytics.
 * init() binds the extra views, setUp() wraps a single URL into the data-source map, and
 * startVideo() installs a fresh ZhiyiResizeTextureView as the static JZMediaManager.textureView,
 * requests audio focus and moves to preparing. onStatePlaying(), onStatePause() and release() each
 * send an event keyed by playId with the current position. The changeUiTo* overrides hide
 * firstStartImage, and several of them call updateControlsVisibility(), which applies the live
 * flag. Near the end of a clip, onProgressChanged() swaps the bottom bar for the next-title bar,
 * and the next startVideo() swaps them back.
 */
package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;

import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.StatusBarUtils;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.jzvideoplayer.view.ZhiyiResizeTextureView;
import com.fenmevik.newscomponent.jzvideoplayer.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.EventBus;

/**
 * Short-video player view built on JZVideoPlayerStandard. It reports play, pause and stop events
 * keyed by playId, can hide progressBar, currentTimeTextView and totalTimeTextView for live streams, and can show the next title near the end
 * of a clip.
 */
public class DouShortVideoLiveView extends JZVideoPlayerStandard{

    /**
     * Hidden by every changeUiTo* override, by onAutoCompletion() and by
     * onStatePreparingChangingUrl(). Its icon is only chosen in the last branch of
     * updateStartImage().
     */
    public ImageView firstStartImage;
    /**
     * Filled in init() with R.drawable.video_player_loading through EasyGlide.
     */
    public ImageView loadingImage;

    public TextView shareText;
    public TextView commentText;
    public TextView detailText;
    public TextView titleText;
    /**
     * Callers fill this text; onProgressChanged() shows nextTitleContainer only when the text is
     * non-empty.
     */
    public TextView nextTitleText;
    public TextView soonPlayText;
    public ViewGroup nextTitleContainer;
    /**
     * init() registers this view as its click listener, so taps arrive in onClick(), which swaps
     * its icon and the player volume.
     */
    public ImageView volumeToggleImage;
    /**
     * Sent as a decimal string event code, and it stays 0 until setPlayId is called.
     */
    private int playId;//上报播放事件时使用的id
    /**
     * Stored here and handed to the fullscreen copy made in startWindowFullscreen().
     */
    protected CommonVideoView.ShareInterface shareInterface;
    /**
     * Read by updateControlsVisibility() and copied to the fullscreen copy; a direct write takes
     * effect only at the next call that re-applies visibility.
     */
    public boolean live = false;
    /**
     * Flipped on each tap of volumeToggleImage; the fullscreen copy is built with its own field
     * starting at false.
     */
    public boolean volumeMuted = false;
    /**
     * Called from onProgressChanged() in the last seconds of a clip.
     */
    onNextTitleVisileListenner nextTitleVisibleListener;

    public void setPlayId(int playId) {
        this.playId = playId;
    }

    public int getPlayId() {
        return playId;
    }

    public DouShortVideoLiveView(Context context) {
        super(context);
    }

    public DouShortVideoLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reports a PAUSE event with event index 7 after the superclass has handled the pause.
     */
    @Override
    public void onStatePause() {
        super.onStatePause();

        //发送言事件-视频暂停播放
        Map<String, Object> eventParams = new HashMap<>();
        // The same video_time_axis key is used by the PLAY and STOP events, so the three reports
        // line up on one timeline.
        eventParams.put("video_time_axis", getCurrentPositionWhenPlaying());
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode(playId + "")
                .setActionType(NewBlueReportActionType.PAUSE)
                .setEventIndex(7)
                .setExtras(eventParams)
                .setOnlyNewBlueEvent(true));
    }

    /**
     * Each entry into the playing state requests audio focus again and then reports a PLAY event.
     */
    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Transient focus on STREAM_MUSIC, with the superclass's onAudioFocusChangeListener
        // receiving focus changes.
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        //发送言事件-视频开始播放
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("video_time_axis", getCurrentPositionWhenPlaying());
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode(playId + "")
                .setActionType(NewBlueReportActionType.PLAY)
                .setEventIndex(7)
                .setExtras(eventParams)
                .setOnlyNewBlueEvent(true));
    }

    @Override
    public void release() {
        // Exceptions from super.release() are printed and swallowed, so the STOP event below is still
        // reported.
        try{
            super.release();
        }catch (Exception e){
            e.printStackTrace();
        }


        //发送言事件-视频停止播放
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("video_time_axis", getCurrentPositionWhenPlaying());
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode(playId + "")
                .setActionType(NewBlueReportActionType.STOP)
                .setEventIndex(7)
                .setExtras(eventParams)
                .setOnlyNewBlueEvent(true));
    }

    /**
     * The custom listener runs after the superclass has finished its own prepared handling.
     */
    @Override
    public void onPrepared() {
        super.onPrepared();//回调父类
        if (this.preparedListener != null) {//非空判断
            this.preparedListener.onPrepared();//执行监听事件，便于子类执行监听事件
        }
    }

    private OnPreparedListenner preparedListener;

    /**
     * Only one listener is held, so a later call replaces the earlier one, and passing null turns
     * the callback off.
     */
    public void setOnPreparedListennerListenner(OnPreparedListenner listener) {
        this.preparedListener = listener;
    }

    /**
     * After the superclass starts playback in this view, it applies status bar mode 2 to the
     * Activity found from this view's context.
     */
    @Override
    public void playOnThisJzvd() {
        super.playOnThisJzvd();
        StatusBarUtils.setStatusBarMode(JZUtils.scanForActivity(getContext()), 2);
    }

    @Override
    public void init(Context context) {
        // The layout is inflated by the superclass, so the lookups below only work after this
        // call.
        super.init(context);
        firstStartImage = (ImageView) findViewById(R.id.first_start);
        loadingImage = (ImageView) findViewById(R.id.iv_loading);
        shareText = (TextView) findViewById(R.id.dou_short_video_shareId);
        commentText = (TextView) findViewById(R.id.dou_short_video_commentId);
        detailText = (TextView) findViewById(R.id.look_detailId);
        titleText = (TextView) findViewById(R.id.titleId);
        nextTitleText = (TextView) findViewById(R.id.nextTitleId);
        soonPlayText = (TextView) findViewById(R.id.soonPlayId);
        nextTitleContainer = (ViewGroup)findViewById(R.id.nextTitle_containerId);
        // The fields bound here are used by the update methods later, so those methods rely on
        // init having run first.
        EasyGlide.loadImage(context, R.drawable.video_player_loading, loadingImage);
        volumeToggleImage=(ImageView)findViewById(R.id.volume_image_toggle);
        volumeToggleImage.setOnClickListener(this);
    }

    @Override
    public void initTextureView() {
        //我们在这里添加自己的android surfaceview 代码
        removeTextureView();
        // This replaces the static JZMediaManager.textureView. startWindowFullscreen() and onVideoSizeChanged() read it back later, and startWindowFullscreen() reads
        // its rotation only when it is a ZhiyiResizeTextureView.
        JZMediaManager.textureView = new ZhiyiResizeTextureView(getContext());
        // The media manager becomes the surface listener, so the surface of the new view is handed
        // to the shared player.
        JZMediaManager.textureView.setSurfaceTextureListener(JZMediaManager.instance());
    }

    /**
     * Turns a single URL into the map form used by the rest of the player. For example, setUp("u",
     * screen) passes a one-entry map {URL_KEY_DEFAULT: "u"} with index 0.
     */
    @Override
    public void setUp(String url, int screen, Object... objects) {
        LinkedHashMap<String, String> ladderVideosMap = new LinkedHashMap<>();
        ladderVideosMap.put("URL_KEY_DEFAULT", url);
        setUp(new Object[]{ladderVideosMap, false}, 0, screen, objects);
    }

    @Override
    public int getLayoutId() {
            // Supplies the layout that init() searches for the extra views.
            return R.layout.player_layout_standard_shortvideo_live;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    public void startVideo() {
        bottomContainer.setVisibility(View.VISIBLE);
        // This undoes what onProgressChanged does near the end of a clip, so each start shows bottomContainer
        // again and hides the next-title bar. It runs even when dataSourceObjects is null and the method returns
        // early.
        nextTitleContainer.setVisibility(View.GONE);
        if (dataSourceObjects == null) return;

        // Both branches run the same setup. Only the else branch calls JZVideoPlayerManager.completeAll()
        // first and JZVideoPlayerManager.setFirstFloor(this) last.
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            // A new texture view is created before addTextureView() so the view being attached is
            // the one now stored in JZMediaManager.textureView.
            initTextureView();
            addTextureView();
            AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            // Keeps the screen on while this player is active.
            JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            JZMediaManager.setDataSource(dataSourceObjects);
            // The entry at currentUrlMapIndex is chosen as the current source after the whole map
            // is registered.
            JZMediaManager.setCurrentDataSource(JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex));
            JZMediaManager.instance().positionInList = positionInList;
            onStatePreparing();
        } else {
            // Other players are completed before this one takes over the shared JZMediaManager.
            JZVideoPlayerManager.completeAll();

            Log.d("JiaoZiVideoPlayer", "startVideo [" + this.hashCode() + "] ");


                initTextureView();

            addTextureView();
            AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            JZMediaManager.setDataSource(dataSourceObjects);
            JZMediaManager.setCurrentDataSource(JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex));
            JZMediaManager.instance().positionInList = positionInList;
            onStatePreparing();
            // Registers this view as the first-floor player, which startWindowFullscreen() later
            // pairs with a second-floor copy.
            JZVideoPlayerManager.setFirstFloor(this);
        }

        // Re-applies the live flag after onStatePreparing() may have changed the progress
        // controls.
        updateControlsVisibility();

        JZVideoPlayer.setVideoImageDisplayType(VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
    }

    /**
     * Buffering start and end are mapped onto the preparing and playing UI states.
     */
    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        if (what == 10001) {
            // When what equals 10001, extra is applied as the rotation of the shared texture view.
            JZMediaManager.textureView.setRotation(extra);
        }
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            // currentState is assigned directly here, so this branch itself sends no report and
            // makes no audio-focus request.
            currentState = CURRENT_STATE_PREPARING;
            changeUiToPreparing();
        }

        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            currentState = CURRENT_STATE_PLAYING;
            changeUiToPlayingClear();
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Posts an empty Object on the default EventBus under this tag, so only subscribers
        // registered for the tag receive it.
        EventBus.getDefault().post(new Object(),"commonpagedou_short_video_next_play");//抖动小视频执行自动播放下一个视频
        firstStartImage.setVisibility(View.GONE);
        updateControlsVisibility();
        // The thumbnail background becomes translucent black.
        thumbImageView.setBackgroundColor(Color.parseColor("#80000000"));
    }

    @Override
    public void onStatePreparingChangingUrl(int urlMapIndex, long position) {
        super.onStatePreparingChangingUrl(urlMapIndex, position);
        firstStartImage.setVisibility(View.GONE);
        // Keeps startButton visible while the player prepares the newly chosen URL.
        startButton.setVisibility(View.VISIBLE);
        updateControlsVisibility();
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        firstStartImage.setVisibility(View.GONE);
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        firstStartImage.setVisibility(View.GONE);
        // thumbImageView is shown only while progressBar's progress is exactly 0.
        thumbImageView.setVisibility(progressBar.getProgress() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        firstStartImage.setVisibility(View.GONE);
    }

    @Override
    public void changeUiToPlayingClear() {
        // Also reached from onInfo() when buffering ends.
        super.changeUiToPlayingClear();

        firstStartImage.setVisibility(View.GONE);
        // Refreshes the start icon for the current state and re-applies the live visibility rules.
        updateStartImage();
        updateControlsVisibility();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        firstStartImage.setVisibility(View.GONE);
        firstStartImage.setVisibility(View.GONE);
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        firstStartImage.setVisibility(View.GONE);
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        firstStartImage.setVisibility(View.GONE);
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        firstStartImage.setVisibility(View.GONE);
        switch (currentScreen) {
        }
    }

    @Override
    public void setAllControlsVisiblity(int topVisibility, int bottomVisibility, int startVisibility, int loadingVisibility, int thumbVisibility, int bottomProgressVisibility, int retryVisibility) {
        // bottomProgressBar is always hidden and startButton always shown, whatever is passed.
        topContainer.setVisibility(topVisibility);
        thumbImageView.setVisibility(thumbVisibility);
        mRetryLayout.setVisibility(retryVisibility);
        loadingProgressBar.setVisibility(loadingVisibility);
        bottomProgressBar.setVisibility(View.GONE);
        startButton.setVisibility(View.VISIBLE);

        // Runs last, so the live flag wins over any visibility just set for progressBar,
        // currentTimeTextView and totalTimeTextView.
        updateControlsVisibility();

        if (loadingVisibility != View.GONE &&
                loadingVisibility != View.INVISIBLE) {

        }
    }

    /**
     * Picks icons by currentState. In the error branch, startButton keeps whatever image it had.
     */
    @Override
    public void updateStartImage() {
        if (currentState == CURRENT_STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.player_short_playing);
            replayTextView.setVisibility(View.GONE);
        } else if (currentState == CURRENT_STATE_ERROR) {
            replayTextView.setVisibility(View.GONE);
        }else if(currentState==CURRENT_STATE_AUTO_COMPLETE){//播放完毕
            startButton.setVisibility(VISIBLE);
            // Only the currentState == CURRENT_STATE_AUTO_COMPLETE branch makes volumeToggleImage visible.
            volumeToggleImage.setVisibility(VISIBLE);
            startButton.setImageResource(R.mipmap.ico_video_replay);
            replayTextView.setVisibility(View.VISIBLE);
        }
        else {
            if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                startButton.setImageResource(R.drawable.player_short_pause);
                firstStartImage.setImageResource(R.drawable.player_short_pause);
            } else {
                startButton.setImageResource(R.drawable.player_short_pause);
                firstStartImage.setImageResource(R.drawable.video_player_ico_play);
            }
            replayTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStatePrepared() {
        // seekToInAdvance is applied once and reset to 0, so 0 means there is nothing to apply.
        if (seekToInAdvance != 0) {
            // For example, seekToInAdvance 30000 seeks to 30000 and resets to 0, so a second
            // prepared callback does not seek again.
            JZMediaManager.seekTo(seekToInAdvance);
            seekToInAdvance = 0;
        }
    }

    @Override
    public void onVideoSizeChanged() {
        if (JZMediaManager.textureView != null) {
            // Rotation is applied only when videoRotation is non-zero. A zero videoRotation leaves the view's current
            // rotation unchanged.
            if (videoRotation != 0) {
                JZMediaManager.textureView.setRotation(videoRotation);
            }
            // The view is sized from the dimensions last recorded on the shared media manager.
            JZMediaManager.textureView.setVideoSize(JZMediaManager.instance().currentVideoWidth, JZMediaManager.instance().currentVideoHeight);
        }
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void startWindowFullscreen() {
        // Moves playback into a new instance of the same runtime class attached to the Activity's
        // content view.
        hideSupportActionBar(getContext());

        ViewGroup vp = (ViewGroup) JZUtils.scanForActivity(getContext()).findViewById(android.R.id.content);
        final View old = vp.findViewById(cn.jzvd.R.id.jz_fullscreen_id);
        // Removing an earlier view with jz_fullscreen_id keeps at most one fullscreen player in
        // the content view.
        if (old != null) {
            vp.removeView(old);
        }
        // A View can have only one parent, so the shared texture view is detached here before the
        // new player adds it.
        textureViewContainer.removeView(JZMediaManager.textureView);

        try {
            // getConstructor needs a public (Context) constructor on the runtime class. If there
            // is none, the exception lands in the catch below and no fullscreen view is added.
            Constructor<DouShortVideoLiveView> constructor = (Constructor<DouShortVideoLiveView>) DouShortVideoLiveView.this.getClass().getConstructor(Context.class);
            DouShortVideoLiveView jzVideoPlayer = constructor.newInstance(getContext());
            jzVideoPlayer.setLive(live);
            // This id is what the lookup above finds the next time fullscreen is entered.
            jzVideoPlayer.setId(cn.jzvd.R.id.jz_fullscreen_id);
            jzVideoPlayer.setShareInterface(shareInterface);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            vp.addView(jzVideoPlayer, lp);



            // From KitKat on, sticky immersive mode is added, so the bars hide again after the
            // user reveals them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                jzVideoPlayer.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            } else {
                jzVideoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }

            // The copy gets the same data source and URL index but the fullscreen screen type, and
            // then takes over this player's state and list position.
            jzVideoPlayer.setUp(dataSourceObjects, currentUrlMapIndex, SCREEN_WINDOW_FULLSCREEN, objects);
            jzVideoPlayer.setState(currentState);
            jzVideoPlayer.positionInList = positionInList;
            // Attaches the shared texture view, detached above, to the fullscreen copy.
            jzVideoPlayer.addTextureView();
            jzVideoPlayer.setBackgroundColor(Color.BLACK);
            // Registers the copy as the second-floor player next to the first-floor one set in
            // startVideo().
            JZVideoPlayerManager.setSecondFloor(jzVideoPlayer);
            int newOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            float rotation = 0;
            // rotation stays 0 unless the view is a ZhiyiResizeTextureView.
            if (JZMediaManager.textureView instanceof ZhiyiResizeTextureView) {
                rotation = ((ZhiyiResizeTextureView) JZMediaManager.textureView).getRotation();
            }
            // Landscape is chosen only when currentVideoWidth exceeds currentVideoHeight and the rotation is 0. For
            // example, currentVideoWidth=1920, currentVideoHeight=1080 with rotation 0 gives landscape, while the same sizes with
            // rotation 90 give portrait.
            if (JZMediaManager.instance().currentVideoWidth > JZMediaManager.instance().currentVideoHeight && rotation == 0f) {
                newOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
            JZUtils.setRequestedOrientation(getContext(), newOrientation);

            // Puts this inline player back into the normal state now that the copy owns playback.
            onStateNormal();

            // Carries the secondary (buffered) progress over so the copy's bar does not start
            // empty.
            jzVideoPlayer.progressBar.setSecondaryProgress(progressBar.getSecondaryProgress());
            jzVideoPlayer.startProgressTimer();
            CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();

        } catch ( Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The superclass handles every other click first; only the volume toggle is handled here.
        super.onClick(v);
        //静音模式
        if(v.getId()==R.id.volume_image_toggle){
            // For example, with volumeMuted false a tap shows video_player_vol_down, sets volume
            // 0,0 and flips the flag to true. The next tap restores 1,1.
            if(volumeMuted){
                volumeToggleImage.setImageResource(R.drawable.video_player_vol_up);
                JZMediaManager.instance().jzMediaInterface.setVolume(1,1);
            }else{
                volumeToggleImage.setImageResource(R.drawable.video_player_vol_down);
                JZMediaManager.instance().jzMediaInterface.setVolume(0,0);

            }
            volumeMuted = !volumeMuted;
        }
    }

    @Override
    public void startWindowTiny() {
        // 不调用父类实现
    }
    @Override
    public void setBatteryLevel() {
        // 不调用父类实现
    }
    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
    }

    public void setShareInterface(CommonVideoView.ShareInterface shareInterface) {
        this.shareInterface = shareInterface;
    }

    //是否直播
    public void setLive(boolean live) {
        // Takes effect at the next call to updateControlsVisibility(), such as from startVideo()
        // or changeUiToPlayingClear().
        this.live = live;
    }


    /**
     * INVISIBLE rather than GONE keeps the space progressBar, currentTimeTextView and totalTimeTextView take up in the layout.
     */
    private void updateControlsVisibility() {
        // Called from startVideo(), onAutoCompletion(), onStatePreparingChangingUrl(),
        // changeUiToPlayingClear() and setAllControlsVisiblity(), so it overrides what those
        // methods just set.
        if (live) {
            progressBar.setVisibility(View.INVISIBLE);
            currentTimeTextView.setVisibility(View.INVISIBLE);
            totalTimeTextView.setVisibility(View.INVISIBLE);
        }else{
            progressBar.setVisibility(View.VISIBLE);
            currentTimeTextView.setVisibility(View.VISIBLE);
            totalTimeTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();

        // Touches on surface_container take no action in any of the three cases.
        if (id == R.id.surface_container) {//触屏的时候
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://按下
                    break;
                case MotionEvent.ACTION_MOVE://移动
                    break;
                case MotionEvent.ACTION_UP://抬起
                    break;
            }
        } else if (id == R.id.bottom_seek_progress) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // While a finger is on the seek bar, the timer that hides the controls is
                    // stopped. It is restarted on ACTION_UP.
                    cancelDismissControlViewTimer();//控制栏显示出现的时间
                    break;
                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();//控制栏显示消失的时间
                    break;
            }
        }

        return false;
    }

    @Override
    public void dissmissControlView() {
        // Nothing is scheduled while currentState is normal, auto complete or error.
        if (currentState == CURRENT_STATE_NORMAL || currentState == CURRENT_STATE_AUTO_COMPLETE || currentState == CURRENT_STATE_ERROR) {
            return;
        }

        // The change runs through View.post, on the UI thread. The runnable leaves bottomContainer
        // as it is and keeps startButton visible.
        post(new Runnable() {
            @Override
            public void run() {
                topContainer.setVisibility(INVISIBLE);
                startButton.setVisibility(VISIBLE);
                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }
                if (currentScreen != SCREEN_WINDOW_TINY) {
                    // In tiny mode bottomProgressBar keeps its current visibility.
                    bottomProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        // When the bottom bar is hidden, the clock, battery and clarity label are refreshed.
        if (bottomContainer.getVisibility() != VISIBLE) {
            setSystemTimeAndBattery();
            clarity.setText(JZUtils.getKeyFromDataSource(dataSourceObjects, currentUrlMapIndex));
        }
        if (currentState == CURRENT_STATE_PREPARING) {
            changeUiToPreparing();
            // Checked again because changeUiToPreparing() may have changed bottomContainer.
            if (bottomContainer.getVisibility() != VISIBLE) {
                setSystemTimeAndBattery();
            }
        } else if (currentState == CURRENT_STATE_PLAYING) {
            changeUiToPlayingShow();
        } else if (currentState == CURRENT_STATE_PAUSE) {
            changeUiToPauseShow();
        }
    }

    @Override
    public void changeStartButtonSize(int size) {
        // size is used directly as both width and height.
        ViewGroup.LayoutParams params =loadingProgressBar.getLayoutParams();
        params.height =size;
        params.width =size;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            long duration = getDuration();
            // For example, duration 200000 ms at progress 30 gives newPosition 60000 ms.
            long newPosition = (duration * progress) / 100L;
            currentTimeTextView.setText(JZUtils.stringForTime(newPosition));
        }
        // Integer division truncates to whole seconds. For example, duration 60000 and progress 95
        // give currentPos 57 and durationSeconds 60, so remainingSeconds is 3.
        long currentPos = (getDuration() * progress) / 100L;
        currentPos = currentPos / 1000;//当前播放的秒数
        long durationSeconds = getDuration() / 1000;//视频的时长（秒）
        long remainingSeconds = durationSeconds - currentPos;
        // This fires only when 1 to 5 seconds remain and bottomContainer is visible. A duration of 0 gives
        // remainingSeconds 0, so nothing fires.
        if (remainingSeconds <= 5 && remainingSeconds > 0 && bottomContainer.getVisibility() == VISIBLE) {
            // If the next title is empty, bottomContainer stays visible, and this listener is called again on
            // every progress change within that window.
            if (this.nextTitleVisibleListener != null) {//非空判断
                this.nextTitleVisibleListener.onNextTitleVisible();//执行监听事件，便于子类执行监听事件
            }
            if (nextTitleText.getText() != null && StringUtils.isNotEmpty(nextTitleText.getText().toString())) {
                // Hiding bottomContainer here blocks further triggers until startVideo() makes it visible again.
                bottomContainer.setVisibility(INVISIBLE);
                // The next-title bar slides in with public_anim_bottom_in, with the animation's
                // duration overridden to 400 ms.
                nextTitleContainer.setVisibility(VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.public_anim_bottom_in);
                animation.setDuration(400);
                nextTitleContainer.startAnimation(animation);
            }
        }
    }


    /**
     * Called from onPrepared() after the superclass has run.
     */
    public interface OnPreparedListenner {
        void onPrepared();
    }

    /**
     * Called from onProgressChanged() while 1 to 5 seconds of the clip remain.
     */
    public interface onNextTitleVisileListenner {
        void onNextTitleVisible();
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setOnNextTitleVisileListenner(onNextTitleVisileListenner listenner) {
        this.nextTitleVisibleListener = listenner;
    }
}
