package com.fenmevik.component.jzvideoplayer;

import android.annotation.SuppressLint;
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
 * Short-video player on top of JZVideoPlayerStandard. It reports PAUSE, PLAY and STOP events, each
 * with the current position, under content type 7 and content id playId. In the last five seconds
 * it shows the next video's title.
 */
public class DouShortVideoView extends JZVideoPlayerStandard {
    public ImageView firstStartImage;
    public ImageView loadingImage;
    public TextView shareText;
    public TextView commentText;
    public TextView likeText;
    public TextView likeEffectText;
    public TextView detailText;
    public TextView titleText;
    public TextView nextTitleText;
    public TextView soonPlayText;
    public ViewGroup nextTitleContainer;
    protected CommonVideoView.ShareInterface shareInterface;
    public ImageView volumeToggleImage;
    public boolean live = false;
    public boolean volumeMuted = false;
    private OnPreparedListenner preparedListener;
    onNextTitleVisileListenner nextTitleVisibleListener;

    /**
     * Set this before playback starts, because every report reads it. If it is never set, the
     * content id is sent as "0".
     */
    public void setPlayId(int playId) {
        this.playId = playId;
    }

    private int playId;


    public int getPlayId() {
        return playId;
    }

    public DouShortVideoView(Context context) {
        super(context);

    }

    public DouShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * The base behavior runs first, so the PAUSE report carries the position as it stands after
     * super.onStatePause().
     */
    @Override
    public void onStatePause() {
        super.onStatePause();

        Map<String, Object> extra = new HashMap<>();
        extra.put("video_time_axis", getCurrentPositionWhenPlaying() );
        GsManagerReportUtil.onEvent(new GsReportData().setSelfObjectId(""+playId)
                .setActionType(NewBlueReportActionType.PAUSE).setEventIndex(7).setExtras(extra) .setOnlyNewBlueEvent(true));
    }

    @Override
    public void onStatePlaying() {
        // After the base call, this requests transient audio focus with listener onAudioFocusChangeListener, then reports
        // PLAY.
        super.onStatePlaying();
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        am.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        Map<String, Object> extra = new HashMap<>();
        extra.put("video_time_axis", getCurrentPositionWhenPlaying() );
        GsManagerReportUtil.onEvent(new GsReportData().setSelfObjectId(""+playId)
                .setActionType(NewBlueReportActionType.PLAY).setEventIndex(7).setExtras(extra) .setOnlyNewBlueEvent(true));
    }

    @Override
    public void release() {
        // After the base call, this reports STOP with the position as it stands then.
        super.release();
        Map<String, Object> extra = new HashMap<>();
        extra.put("video_time_axis", getCurrentPositionWhenPlaying() );
        GsManagerReportUtil.onEvent(new GsReportData().setSelfObjectId(""+playId)
                .setActionType(NewBlueReportActionType.STOP).setEventIndex(7).setExtras(extra) .setOnlyNewBlueEvent(true));
    }

    @Override
    public void onPrepared() {
        super.onPrepared();

        // A null listener is skipped. Each call notifies only the one listener set last.
        if (preparedListener != null) {
            preparedListener.onPrepared();
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops the notifications.
     */
    public void setOnPreparedListennerListenner(OnPreparedListenner preparedListener) {
        this.preparedListener = preparedListener;
    }

    @Override
    public void playOnThisJzvd() {
        super.playOnThisJzvd();
        // Status bar mode 2 is applied to the activity that JZUtils.scanForActivity resolves from this view's
        // context.
        StatusBarUtils.setStatusBarMode(JZUtils.scanForActivity(getContext()), 2);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        firstStartImage = (ImageView) findViewById(R.id.first_start);
        loadingImage = (ImageView) findViewById(R.id.iv_loading);
        shareText = (TextView) findViewById(R.id.dou_short_video_shareId);
        commentText = (TextView) findViewById(R.id.dou_short_video_commentId);
        likeText = (TextView) findViewById(R.id.dou_short_video_likeId);
        likeEffectText = (TextView) findViewById(R.id.likeEffect);
        detailText = (TextView) findViewById(R.id.look_detailId);
        titleText = (TextView) findViewById(R.id.titleId);
        nextTitleText = (TextView) findViewById(R.id.nextTitleId);
        soonPlayText = (TextView) findViewById(R.id.soonPlayId);
        nextTitleContainer = (ViewGroup) findViewById(R.id.nextTitle_containerId);

        EasyGlide.loadImage(context, R.drawable.video_player_loading, loadingImage);
        volumeToggleImage = (ImageView) findViewById(R.id.volume_image_toggle);
        volumeToggleImage.setOnClickListener(this);
    }

    @Override
    public void initTextureView() {
        // The static JZMediaManager.textureView is replaced with a new ZhiyiResizeTextureView on every call.
        // startWindowFullscreen() and onVideoSizeChanged() rely on it being set. The listener from JZMediaManager.instance() is attached so
        // surface callbacks go to the shared manager.
        removeTextureView();
        JZMediaManager.textureView = new ZhiyiResizeTextureView(getContext());
        JZMediaManager.textureView.setSurfaceTextureListener(JZMediaManager.instance());
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        //自有设计的数据源类型
        Map<String, String> map = new LinkedHashMap();
        // A single URL is wrapped into a map under "URL_KEY_DEFAULT" and forwarded with false and
        // a start offset of 0.
        map.put("URL_KEY_DEFAULT", url);

        setUp(new Object[]{map, false}, 0, screen, objects);
    }

    public int getLayoutId() {
        return R.layout.player_layout_standard_shortvideo;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    public void startVideo() {
        // bottomContainer is shown and the next-title overlay hidden even when dataSourceObjects is null and nothing starts.
        bottomContainer.setVisibility(View.VISIBLE);
        nextTitleContainer.setVisibility(View.GONE);
        if (dataSourceObjects == null) {
            return;
        }
        // Both branches run the same start sequence. Only the else branch calls
        // JZVideoPlayerManager.completeAll() first and registers this player with
        // JZVideoPlayerManager.setFirstFloor(this) at the end.
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            initTextureView();
            addTextureView();
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);//获取系统音频服务
            am.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);//请求音频聚焦（会处理回调）
            JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            JZMediaManager.setDataSource(dataSourceObjects);
            JZMediaManager.setCurrentDataSource(JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex));
            JZMediaManager.instance().positionInList = positionInList;
            onStatePreparing();
        } else {
            JZVideoPlayerManager.completeAll();
            Log.d("JiaoZiVideoPlayer", "startVideo [" + this.hashCode() + "] ");
            initTextureView();
            addTextureView();

            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);//获取系统音频服务
            am.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);//请求音频聚焦（会处理回调）
            JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            JZMediaManager.setDataSource(dataSourceObjects);
            JZMediaManager.setCurrentDataSource(JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex));
            JZMediaManager.instance().positionInList = positionInList;
            onStatePreparing();
            JZVideoPlayerManager.setFirstFloor(this);
        }
        updateLiveVisibility();
        // The image display type is reset to VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER after every start.
        JZVideoPlayer.setVideoImageDisplayType(VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
    }

    @Override
    public void onInfo(int what, int extra) {
        // The base handler runs first, so the values set here override whatever it set. The code
        // is 10001 when the extra value is applied as a rotation, which requires JZMediaManager.textureView
        // to be non-null.
        super.onInfo(what, extra);
        if (what == 10001) {
            JZMediaManager.textureView.setRotation(extra);
        }
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {//开始缓冲
            currentState = CURRENT_STATE_PREPARING;
            changeUiToPreparing();
        }
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {//缓冲结束
            currentState = CURRENT_STATE_PLAYING;
            changeUiToPlayingClear();
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Subscribers match on this tag only. The payload is an empty Object.
        EventBus.getDefault().post(new Object(), "commonpagedou_short_video_next_play");
        firstStartImage.setVisibility(View.GONE);
        updateLiveVisibility();
        // #80000000 is black at alpha 0x80, which is 128/255, about 50% opacity.
        thumbImageView.setBackgroundColor(Color.parseColor("#80000000"));
    }

    @Override
    public void onStatePreparingChangingUrl(int urlMapIndex, long position) {
        super.onStatePreparingChangingUrl(urlMapIndex, position);
        firstStartImage.setVisibility(View.GONE);
        startButton.setVisibility(View.VISIBLE);
        updateLiveVisibility();
        loadingProgressBar.setVisibility(View.GONE);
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
        // thumbImageView is visible only while progressBar's progress is still exactly 0.
        thumbImageView.setVisibility((progressBar.getProgress() == 0) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        firstStartImage.setVisibility(View.GONE);
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        firstStartImage.setVisibility(View.GONE);
        updateStartImage();
        updateLiveVisibility();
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
            default:
                break;
        }
    }


    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
    }


    public void setShareInterface(CommonVideoView.ShareInterface shareInterface) {
        this.shareInterface = shareInterface;
    }

    @Override
    public void setAllControlsVisiblity(int topVisibility, int bottomVisibility, int startVisibility, int loadingVisibility, int thumbVisibility, int bottomProgressVisibility, int retryVisibility) {
        // Super is not called. Only topVisibility, thumbVisibility and retryVisibility are applied. loadingProgressBar and bottomProgressBar are
        // always hidden and startButton always shown, whatever the other arguments are.
        topContainer.setVisibility(topVisibility);
        thumbImageView.setVisibility(thumbVisibility);
        mRetryLayout.setVisibility(retryVisibility);
        loadingProgressBar.setVisibility(View.GONE);
        bottomProgressBar.setVisibility(View.GONE);
        startButton.setVisibility(View.VISIBLE);
        updateLiveVisibility();
        switch (loadingVisibility) {
            case View.GONE:
            case View.INVISIBLE:

        }
    }

    public void setLive(boolean live) {
        this.live = live;

    }

    /**
     * When live, progressBar, currentTimeTextView and totalTimeTextView become INVISIBLE, so they keep their layout space. bottomProgressBar is GONE in both
     * cases.
     */
    private void updateLiveVisibility() {
        if (live) {
            progressBar.setVisibility(View.INVISIBLE);
            currentTimeTextView.setVisibility(View.INVISIBLE);
            totalTimeTextView.setVisibility(View.INVISIBLE);
            bottomProgressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            currentTimeTextView.setVisibility(View.VISIBLE);
            totalTimeTextView.setVisibility(View.VISIBLE);
            bottomProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateStartImage() {
        // startButton's icon is chosen by currentState. CURRENT_STATE_AUTO_COMPLETE also shows replayTextView and the volume toggle with the replay
        // icon. Any state other than playing, auto complete or error shows the pause icon. Then firstStartImage's icon
        // depends on whether currentScreen is SCREEN_WINDOW_FULLSCREEN.
        if (currentState == CURRENT_STATE_PLAYING) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.drawable.player_short_playing);

            replayTextView.setVisibility(View.GONE);
        } else if (currentState == CURRENT_STATE_ERROR) {
            replayTextView.setVisibility(View.GONE);
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {

            startButton.setVisibility(View.VISIBLE);
            volumeToggleImage.setVisibility(View.VISIBLE);
            //重新播放按钮
            startButton.setImageResource(R.mipmap.ico_video_replay);
            replayTextView.setVisibility(View.VISIBLE);
        } else {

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
        // seekToInAdvance is passed on at most once. Resetting it to 0 keeps later calls from repeating it.
        if (seekToInAdvance != 0) {
            JZMediaManager.seekTo(seekToInAdvance);
            seekToInAdvance = 0;
        }
    }

    @Override
    public void onVideoSizeChanged() {
        // The static view may not exist yet. A rotation of 0 is not applied, so an earlier
        // rotation stays.
        if (JZMediaManager.textureView != null) {
            if (videoRotation != 0) {
                JZMediaManager.textureView.setRotation(videoRotation);
            }
            JZMediaManager.textureView.setVideoSize(JZMediaManager.instance().currentVideoWidth, JZMediaManager.instance().currentVideoHeight);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void startWindowFullscreen() {
        // The new player is built through the runtime class's public (Context) constructor. A
        // subclass without one makes getConstructor throw, and the exception is only printed.
        hideSupportActionBar(getContext());
        ViewGroup vg = (ViewGroup) JZUtils.scanForActivity(getContext()).findViewById(android.R.id.content);
        // Any earlier view with the fullscreen id is removed, so only one exists in content.
        View old = vg.findViewById(cn.jzvd.R.id.jz_fullscreen_id);
        if (old != null) {
            vg.removeView(old);
        }

        // The shared texture view must leave textureViewContainer first, because an Android View can have only one
        // parent.
        textureViewContainer.removeView(JZMediaManager.textureView);

        try {
            Constructor<DouShortVideoView> constructor =
                    (Constructor<DouShortVideoView>) DouShortVideoView.this.getClass().getConstructor(Context.class);
            DouShortVideoView jzVideoPlayer = constructor.newInstance(getContext());
            jzVideoPlayer.setLive(live);
            jzVideoPlayer.setId(cn.jzvd.R.id.jz_fullscreen_id);
            jzVideoPlayer.setShareInterface(shareInterface);

            vg.addView(jzVideoPlayer, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                jzVideoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
                );
            } else {
                jzVideoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }

            // The data source, state currentState and positionInList are copied so the new player continues from the same
            // point.
            jzVideoPlayer.setUp(dataSourceObjects, currentUrlMapIndex, SCREEN_WINDOW_FULLSCREEN, objects);
            jzVideoPlayer.setState(currentState);
            jzVideoPlayer.positionInList = positionInList;
            jzVideoPlayer.addTextureView();
            jzVideoPlayer.setBackgroundColor(Color.BLACK);

            JZVideoPlayerManager.setSecondFloor(jzVideoPlayer);


            // The orientation is landscape only when currentVideoWidth > currentVideoHeight and the rotation is 0. For example,
            // currentVideoWidth=1920, currentVideoHeight=1080 and rotation 0 give landscape. The same sizes with rotation 90 give
            // portrait.
            float rotation = 0;
            if (JZMediaManager.textureView instanceof ZhiyiResizeTextureView) {
                rotation = ((ZhiyiResizeTextureView) JZMediaManager.textureView).getRotation();
            }
            JZUtils.setRequestedOrientation(getContext(),(JZMediaManager.instance().currentVideoWidth > JZMediaManager.instance().currentVideoHeight && rotation == 0) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            onStateNormal();
            jzVideoPlayer.progressBar.setSecondaryProgress(progressBar.getSecondaryProgress());
            jzVideoPlayer.startProgressTimer();
            // CLICK_QUIT_FULLSCREEN_TIME records when the switch finished.
            CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.volume_image_toggle) {
            // volumeMuted starts false, so the first click sets both channels to 0.0f. This
            // requires JZMediaManager.instance().jzMediaInterface to be non-null.
            if (volumeMuted) {
                volumeToggleImage.setImageResource(R.drawable.video_player_vol_up);
                JZMediaManager.instance().jzMediaInterface.setVolume(1.0f, 1.0f);

            } else {
                volumeToggleImage.setImageResource(R.drawable.video_player_vol_down);
                JZMediaManager.instance().jzMediaInterface.setVolume(0.0f, 0.0f);
            }
            volumeMuted = !volumeMuted;
        }
    }

    @Override
    public void startWindowTiny() {

    }

    @Override
    public void setBatteryLevel() {

    }


    /**
     * Returning false never consumes the touch, so the views still run their own touch handling
     * after this.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if (id == R.id.surface_container) {
            // A finger lifted on the surface is turned into a click on startButton.
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    startButton.performClick();
                    break;
            }
        } else if (id == R.id.bottom_seek_progress) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    cancelDismissControlViewTimer();
                    break;
                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();
                    break;
            }
        }
        return false;
    }

    @Override
    public void dissmissControlView() {
        // Nothing is hidden when currentState is normal, error or auto complete. Otherwise the change is posted, so it runs later
        // on the UI thread.
        if (currentState == CURRENT_STATE_NORMAL
                || currentState == CURRENT_STATE_ERROR
                || currentState == CURRENT_STATE_AUTO_COMPLETE) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                topContainer.setVisibility(INVISIBLE);
                startButton.setVisibility(VISIBLE);
                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }
                if (currentScreen != SCREEN_WINDOW_TINY) {
                    bottomProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClickUiToggle() {
        // When bottomContainer is hidden, setSystemTimeAndBattery() runs and clarity is refreshed before the state-specific step. For currentState ==
        // CURRENT_STATE_PREPARING, setSystemTimeAndBattery() may run a second time.
        super.onClickUiToggle();
        if (bottomContainer.getVisibility() != View.VISIBLE) {
            setSystemTimeAndBattery();
            clarity.setText(JZUtils.getKeyFromDataSource(dataSourceObjects, currentUrlMapIndex));
        }
        if (currentState == CURRENT_STATE_PREPARING) {
            changeUiToPreparing();
            if (bottomContainer.getVisibility() != View.VISIBLE) {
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
        // loadingProgressBar is made square, size by size pixels. The existing params object is changed in place.
        ViewGroup.LayoutParams params = loadingProgressBar.getLayoutParams();
        params.height = size;
        params.width = size;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // The progress is a percentage of the duration. For example, 40 of 60000 ms gives
            // 24000.
            long duration = getDuration();
            long currentPosition = progress * duration / 100;
            currentTimeTextView.setText(JZUtils.stringForTime(currentPosition));
        }

        // 判断最后五秒钟,显示下个视频标题
        long currentPosition = progress * getDuration() / 100;

        // The remaining time is whole seconds of duration minus whole seconds of position. For
        // example, with a duration of 60000 and progress 92, the position is 55200, giving 60 - 55
        // = 5, which is inside the window.
        long time = getDuration() / 1000 - currentPosition / 1000;
        // The listener fires on every update in the window while bottomContainer stays visible. Hiding bottomContainer below
        // stops the overlay from being shown again. time > 0 excludes the very end.
        if (time <= 5 && time > 0 && bottomContainer.getVisibility() == View.VISIBLE) { // 最后5秒
            if (nextTitleVisibleListener != null) {
                nextTitleVisibleListener.nextTitleVisileListenner();
            }

            // Only a non-empty next title hides bottomContainer and slides the overlay in over 400 ms.
            if (nextTitleText.getText() != null && StringUtils.isNotEmpty(nextTitleText.getText().toString())) {
                // 显示下一个标题
                bottomContainer.setVisibility(View.INVISIBLE);
                nextTitleContainer.setVisibility(View.VISIBLE);
                Animation slide_in_bottom = AnimationUtils.loadAnimation(getContext(), R.anim.public_anim_bottom_in);
                slide_in_bottom.setDuration(400);
                nextTitleContainer.startAnimation(slide_in_bottom);
            }
        }
    }

    public void setOnNextTitleVisileListenner(onNextTitleVisileListenner listenner) {
        this.nextTitleVisibleListener = listenner;
    }

    /**
     * Called each time progress falls within the last five seconds while bottomContainer is visible.
     */
    public interface onNextTitleVisileListenner {
        void nextTitleVisileListenner();
    }

    /**
     * Called after the base onPrepared() completes.
     */
    public interface OnPreparedListenner {
        public void onPrepared();
    }
}
