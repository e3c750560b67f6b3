/*
 * Extends JZVideoPlayerStandard with playback reporting, an animated loading image, a mute toggle,
 * a live mode and a fullscreen copy built by reflection. setUp starts a timer that the first
 * onStatePlaying closes into avgBufferTime. setProgressAndText tracks position, duration and
 * watched time, and onInfo adds buffering stalls to lagDuration. release sends these in a STOP
 * report and zeroes them. Pause, play and seek-bar drags are reported as they happen, each with
 * playId as event code. In live mode updateLiveVisibility hides the progress and time views, and
 * touch handling skips seeking.
 */
package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUserAction;
import cn.jzvd.JZUserActionStandard;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;

import com.lorlenia.report.ReportManager;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.StatusBarUtils;
import com.fenmevik.component.jzvideoplayer.view.ZhiyiResizeTextureView;
import com.fenmevik.newscomponent.jzvideoplayer.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;

public class CommonVideoView extends JZVideoPlayerStandard {

    /**
     * Handed on to the fullscreen copy in startWindowFullscreen(); nothing else in this class
     * reads it.
     */
    protected ShareInterface shareInterface;
    private OnPreparedListenner onPreparedListener;

    /**
     * When true, the progress and time views are hidden, and both drag seeking and the restart of
     * the progress timer after a touch are skipped; startWindowFullscreen() copies it to the
     * fullscreen player.
     */
    public boolean isLive = false;

    /**
     * Every changeUi override here hides it, and updateStartImage() sets its icon by screen mode.
     */
    public ImageView firstStartView;
    /**
     * Animated image shown in place of loadingProgressBar, which setAllControlsVisiblity() and
     * onStatePreparingChangingUrl() set to GONE.
     */
    public ImageView loadingView;

    public ImageView volumeToggleView;
    /**
     * Flipped by each click on volumeToggleView; true means the shared media player was last set
     * to volume 0.
     */
    public boolean isVolumeMuted = false;

    /**
     * Duration from the last setProgressAndText() call; the divisor of completion_rate in
     * release().
     */
    private long lastDuration;
    /**
     * Position from the last setProgressAndText() call; reported as video_time_axis on STOP and
     * used as the base of the next watched-time delta.
     */
    private long lastPosition;
    /**
     * Milliseconds from setUp() to the first onStatePlaying() after it; zero until then and again
     * after release().
     */
    private long avgBufferTime;
    /**
     * Total milliseconds spent between buffering start and end events, summed in onInfo().
     */
    private long lagDuration;

    /**
     * Used as the event code of every report; if it is never set, playId + "" sends the text
     * "null".
     */
    private String playId;
    /**
     * Nonzero only between setUp(String, int, Object...) and the next onStatePlaying(), so avgBufferTime holds that
     * single interval.
     */
    private long eventTimestamp;

    private long validPlayTime;//valid playback total time
    /**
     * Playback position when the user grabbed the seek bar, sent as drag_start_time.
     */
    private long dragStartPosition;
    /**
     * Wall-clock time of the grab, used to compute drag_duration.
     */
    private long dragStartTime;

    /**
     * Zero when no buffering start is pending, so a buffering end without a start adds nothing to
     * lagDuration.
     */
    private long bufferStartTime;

    /**
     * Set this before playback starts so the PAUSE, PLAY, STOP and DRAG reports carry this id.
     */
    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public CommonVideoView(Context context) {
        super(context);
    }

    public CommonVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListennerListenner(OnPreparedListenner onPreparedListener) {
        this.onPreparedListener = onPreparedListener;
    }

    /**
     * Reports a PAUSE event with the current position under video_time_axis, after the base class
     * has switched state.
     */
    @Override
    public void onStatePause() {
        super.onStatePause();
        Map<String,Object> map = new HashMap<>();
        map.put("video_time_axis",getCurrentPositionWhenPlaying());
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode(playId + "")
                .setActionType(NewBlueReportActionType.PAUSE)
                .setEventIndex(7)
                .setExtras(map)
                .setOnlyNewBlueEvent(true));

    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Audio focus is requested again on every entry to playing, not only once per video, as a
        // transient gain on the music stream.
        AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // Only the first onStatePlaying() after setup records the interval; later calls leave avgBufferTime
        // unchanged.
        if (eventTimestamp != 0) {
            avgBufferTime = System.currentTimeMillis() - eventTimestamp ;
            eventTimestamp = 0;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("video_time_axis",getCurrentPositionWhenPlaying());
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode(playId + "")
                .setActionType(NewBlueReportActionType.PLAY)
                .setEventIndex(7)
                .setExtras(map)
                .setOnlyNewBlueEvent(true));

    }

    /**
     * Sends the STOP report for the finished playback before the base release, because the fields
     * it reads are zeroed right after sending.
     */
    @Override
    public void release() {
        Map<String,Object> map = new HashMap<>();
        map.put("video_time_axis",lastPosition);

        // Example: lastPosition 30000 and lastDuration 120000 give a completion_rate of 0.25.
        // Without any progress tick, lastDuration is 0 and the rate is reported as 0 instead of
        // dividing.
        if (lastDuration != 0) {
            map.put("completion_rate", (double) lastPosition * 1.0 / (double) lastDuration);
        } else {
            map.put("completion_rate", 0);
        }

        map.put("lag_duration", lagDuration);

        map.put("avg_buffer_time", avgBufferTime);
        // available_flag is 1 once a progress tick has moved lastPosition off 0, else 0.
        map.put("available_flag", lastPosition == 0 ? 0 : 1);


        // Watched time travels as the event tag string; the other metrics travel as extras.
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode(playId + "")
                .setActionType(NewBlueReportActionType.STOP)
                .setEventIndex(7)
                .setExtras(map)
                .setEventTag(validPlayTime + "")
                .setOnlyNewBlueEvent(true));

        // Cleared after reporting so the next playback accumulates from zero.
        validPlayTime = 0;
        lagDuration = 0;
        lastPosition = 0;
        lastDuration = 0;
        avgBufferTime = 0;

        // The stop report above is already sent, so any exception from super.release() is printed and
        // swallowed.
        try {
            super.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on each progress tick from the base player; besides updating the UI, it feeds
     * ReportManager and the watched-time total.
     */
    @Override
    public void setProgressAndText(int percent, long position, long duration) {
        super.setProgressAndText(percent, position, duration);
        ReportManager.setVideoTime(position);
        // Only a forward step over 200 and under 2000 counts as watched time. Example: 10000 to
        // 10500 adds 500, a seek from 10000 to 40000 adds nothing, and a backward seek gives a
        // negative delta and adds nothing.
        if (position - lastPosition > 200 && position - lastPosition < 2000 ) {
            validPlayTime += position - lastPosition;

        }

        // Stored on every tick, whether counted or not, so the next delta is measured from the
        // latest position.
        lastPosition = position;
        lastDuration = duration;
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        // Starts the interval that onStatePlaying() closes into avgBufferTime.
        eventTimestamp = System.currentTimeMillis();
    }

    /**
     * After the base class starts playback on this view, sets status bar mode 2 on the hosting
     * activity through StatusBarUtils.
     */
    @Override
    public void playOnThisJzvd() {
        super.playOnThisJzvd();
        StatusBarUtils.setStatusBarMode(JZUtils.scanForActivity(getContext()), 2);
    }


    /**
     * Looks up the three extra views after super.init(). The loading image is loaded through
     * EasyGlide, and clicks on the volume toggle reach this view's onClick().
     */
    @Override
    public void init(Context context) {
        super.init(context);
        firstStartView =  findViewById(R.id.first_start);
        loadingView =  findViewById(R.id.iv_loading);
        EasyGlide.loadImage(context,R.drawable.video_player_loading,loadingView);

        volumeToggleView =  findViewById(R.id.volume_image_toggle);
        volumeToggleView.setOnClickListener(this);
    }

    @Override
    public void initTextureView() {
        // Installs a ZhiyiResizeTextureView. startWindowFullscreen() checks for this type with instanceof to read the
        // rotation.
        removeTextureView();
        JZMediaManager.textureView = new ZhiyiResizeTextureView(getContext());
        JZMediaManager.textureView.setSurfaceTextureListener(JZMediaManager.instance());
    }


    /**
     * Supplies the layout that init() searches for first_start, iv_loading and
     * volume_image_toggle.
     */
    @Override
    public int getLayoutId() {
        return R.layout.player_layout_standard;
    }

    /**
     * Both branches attach a new texture view, request transient audio focus, keep the screen on,
     * pass the data sources and list position to JZMediaManager and enter preparing. The live
     * visibility and image display type are applied after either branch.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    public void startVideo() {
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            initTextureView();
            addTextureView();
            AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            // Adds FLAG_KEEP_SCREEN_ON to the hosting activity's window so the screen stays on
            // during playback.
            JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            JZMediaManager.setDataSource(dataSourceObjects);
            JZMediaManager.setCurrentDataSource(JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex));
            JZMediaManager.instance().positionInList = positionInList;
            onStatePreparing();

        } else {
            // Unlike the currentScreen == SCREEN_WINDOW_FULLSCREEN branch, this one calls JZVideoPlayerManager.completeAll() first and
            // registers this view at the end.
            JZVideoPlayerManager.completeAll();
            Log.d("JiaoZiVideoPlayer", "startVideo [" + this.hashCode() + "] ");
            initTextureView();
            addTextureView();
            AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            JZMediaManager.setDataSource(dataSourceObjects);
            JZMediaManager.setCurrentDataSource(JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex));
            JZMediaManager.instance().positionInList = positionInList;
            onStatePreparing();

            JZVideoPlayerManager.setFirstFloor(this);
        }

        updateLiveVisibility();

        // Called statically on JZVideoPlayer, so the display type it sets is not tied to this
        // instance.
        JZVideoPlayer.setVideoImageDisplayType(VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        // 10001: video rotation changed
        if (what == 10001) {
            JZMediaManager.textureView.setRotation(extra);
        }

        // Buffering start and end timestamps add up to lagDuration, which the stop report sends
        // and release() resets.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            // Sets currentState and the preparing UI directly, and records when the stall began.
            currentState = CURRENT_STATE_PREPARING;
            bufferStartTime = System.currentTimeMillis();
            changeUiToPreparing();
        }

        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            currentState = CURRENT_STATE_PLAYING;
            if (bufferStartTime != 0) {
                // Example: a start at 5000 ms and an end at 6200 ms add 1200 to lagDuration.
                lagDuration += System.currentTimeMillis() - bufferStartTime;
                bufferStartTime = 0;
            }
            changeUiToPlayingClear();
        }


    }


    /**
     * In fullscreen, only the auto-complete state is applied and the replay text is hidden;
     * otherwise the base class completes. Both cases hide firstStartView, reapply live visibility
     * and give the thumbnail a semi-transparent black background (alpha 0x80).
     */
    @Override
    public void onAutoCompletion() {
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            onStateAutoComplete();
            replayTextView.setVisibility(View.GONE);
        } else {
            super.onAutoCompletion();
        }
        firstStartView.setVisibility(View.GONE);

        updateLiveVisibility();

        thumbImageView.setBackgroundColor(Color.parseColor("#80000000"));
    }

    /**
     * Swaps the progress bar for the animated loadingView while the URL changes. loadingView's
     * drawable must be an AnimationDrawable here, or the cast throws ClassCastException.
     */
    @Override
    public void onStatePreparingChangingUrl(int urlMapIndex, long position) {
        super.onStatePreparingChangingUrl(urlMapIndex, position);
        firstStartView.setVisibility(View.GONE);

        updateLiveVisibility();
        loadingProgressBar.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        ((AnimationDrawable) loadingView.getDrawable()).start();
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        firstStartView.setVisibility(View.GONE);
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        // loadingView takes the place of the base loading indicator in the preparing UI.
        loadingView.setVisibility(View.VISIBLE);
        firstStartView.setVisibility(View.GONE);
        thumbImageView.setVisibility(VISIBLE);
        // thumbImageView is shown only while the progress of progressBar is still 0.
        if (progressBar.getProgress() != 0) {
            thumbImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        firstStartView.setVisibility(View.GONE);
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        firstStartView.setVisibility(View.GONE);
        updateLiveVisibility();

    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        firstStartView.setVisibility(View.GONE);
        firstStartView.setVisibility(View.GONE);
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        firstStartView.setVisibility(View.GONE);
    }

    /**
     * Hides firstStartView and makes loadingView invisible, which keeps its space in the layout.
     */
    @Override
    public void changeUiToError() {
        super.changeUiToError();
        firstStartView.setVisibility(View.GONE);
        loadingView.setVisibility(View.INVISIBLE);
    }

    /**
     * Replaces the base icon logic. Playing shows the pause icon and the volume toggle, error
     * hides both buttons, and auto-complete shows the replay icon and the replay text.
     */
    @Override
    public void updateStartImage() {
        if (currentState == CURRENT_STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            volumeToggleView.setVisibility(VISIBLE);
            startButton.setImageResource(R.mipmap.icon_video_suspend);
            replayTextView.setVisibility(View.GONE);
        } else if (currentState == CURRENT_STATE_ERROR) {
            startButton.setVisibility(GONE);
            volumeToggleView.setVisibility(GONE);
            replayTextView.setVisibility(View.GONE);
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);
            volumeToggleView.setVisibility(VISIBLE);
            startButton.setImageResource(R.mipmap.ico_video_replay);
            replayTextView.setVisibility(View.VISIBLE);
        } else {
            // All other states show the plain play icon: the fullscreen variant when currentScreen == SCREEN_WINDOW_FULLSCREEN, the
            // list variant otherwise.
            if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                startButton.setImageResource(R.mipmap.ico_video_play_fullscreen);

                firstStartView.setImageResource(R.mipmap.ico_video_play_fullscreen);
            } else {
                startButton.setImageResource(R.mipmap.ico_video_play_list);

                firstStartView.setImageResource(R.drawable.video_player_ico_play);
            }
            replayTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        firstStartView.setVisibility(View.GONE);
        switch (currentScreen) {
            default:
                break;
        }
    }

    /**
     * After the base class applies all visibilities, loadingVisibility goes to loadingView while
     * loadingProgressBar stays GONE, and live mode is reapplied on top.
     */
    @Override
    public void setAllControlsVisiblity(int topVisibility, int bottomVisibility, int startVisibility, int loadingVisibility, int thumbVisibility, int bottomProgressVisibility, int retryVisibility) {
        super.setAllControlsVisiblity(topVisibility, bottomVisibility, startVisibility, loadingVisibility, thumbVisibility, bottomProgressVisibility, retryVisibility);
        loadingProgressBar.setVisibility(View.GONE);
        loadingView.setVisibility(loadingVisibility);
        updateLiveVisibility();
        if (loadingVisibility != View.GONE && loadingVisibility != View.INVISIBLE) {
            return;
        }
    }

    /**
     * Does not call super.onStatePrepared(), so the pending seek is the only thing that happens
     * when preparing ends.
     */
    @Override
    public void onStatePrepared() {
        // Applies seekToInAdvance once, then zeroes it so a later call does not apply it again.
        if (seekToInAdvance != 0) {
            JZMediaManager.seekTo(seekToInAdvance);
            seekToInAdvance = 0;
        }
    }


    /**
     * Does nothing when no texture view exists. A zero videoRotation leaves the current rotation
     * untouched, for example one set in onInfo(), before the view is sized to the video.
     */
    @Override
    public void onVideoSizeChanged() {
        if (JZMediaManager.textureView != null) {
            if (videoRotation != 0) {
                JZMediaManager.textureView.setRotation(videoRotation);
            }
            JZMediaManager.textureView.setVideoSize(JZMediaManager.instance().currentVideoWidth, JZMediaManager.instance().currentVideoHeight);
        }
    }

    /**
     * Empty override, so the base class's battery display is not updated.
     */
    @Override
    public void setBatteryLevel() {
    }

    /**
     * Empty override, so a request for the tiny window does nothing.
     */
    @Override
    public void startWindowTiny() {
    }

    /**
     * Builds a second player of the same runtime class over the activity's content view and moves
     * the shared texture view into it. It then registers the copy as the second floor and returns
     * this view to the normal state.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void startWindowFullscreen() {
        hideSupportActionBar(getContext());
        ViewGroup vp = JZUtils.scanForActivity(getContext()).findViewById(android.R.id.content);
        // A fullscreen player left over from before is removed, so only one view holds
        // jz_fullscreen_id.
        final View old = vp.findViewById(cn.jzvd.R.id.jz_fullscreen_id);
        if (old != null) {
            vp.removeView(old);
        }
        // Detached here so the copy's addTextureView() can attach the same shared texture view.
        textureViewContainer.removeView(JZMediaManager.textureView);
        try {
            // Uses reflection on the runtime class, so a subclass needs a public (Context)
            // constructor. If it has none, the exception is printed after the old view and
            // JZMediaManager.textureView have already been removed.
            Constructor<CommonVideoView> constructor = (Constructor<CommonVideoView>) CommonVideoView.this.getClass().getConstructor(Context.class);
            CommonVideoView jzdPagerVideo = constructor.newInstance(getContext());
            // The copy gets isLive, the share interface, the state and positionInList, so it keeps the
            // original's live mode and state.
            jzdPagerVideo.setLive(isLive);
            jzdPagerVideo.setId(cn.jzvd.R.id.jz_fullscreen_id);
            jzdPagerVideo.setShareInterface(shareInterface);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            vp.addView(jzdPagerVideo, lp);

            // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists from API 19 (KITKAT), so older versions only
            // hide navigation and go fullscreen.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                jzdPagerVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            } else {
                jzdPagerVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
            jzdPagerVideo.setUp(dataSourceObjects, currentUrlMapIndex, SCREEN_WINDOW_FULLSCREEN, objects);
            jzdPagerVideo.setState(currentState);
            jzdPagerVideo.positionInList = positionInList;

            jzdPagerVideo.addTextureView();

            jzdPagerVideo.setBackgroundColor(Color.BLACK);
            JZVideoPlayerManager.setSecondFloor(jzdPagerVideo);
            // The rotation is read only from a ZhiyiResizeTextureView; any other texture view
            // counts as unrotated.
            float degree = JZMediaManager.textureView instanceof ZhiyiResizeTextureView ? ((ZhiyiResizeTextureView) JZMediaManager.textureView).getRotation() : 0;
            // Passes landscape only when currentVideoWidth is greater than currentVideoHeight and the texture is unrotated; any other case,
            // including a rotated view, passes portrait.
            JZUtils.setRequestedOrientation(getContext(), JZMediaManager.instance().currentVideoWidth > JZMediaManager.instance().currentVideoHeight && degree == 0 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            );
            // This view falls back to normal, while the copy takes over the secondary progress and
            // runs its own progress timer.
            onStateNormal();
            jzdPagerVideo.progressBar.setSecondaryProgress(progressBar.getSecondaryProgress());
            jzdPagerVideo.startProgressTimer();
            CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mute toggle on the shared media player. When muted, it returns to full volume on both
     * channels with the up icon; when unmuted, it goes to 0 with the down icon. The flag flips
     * after either.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.volume_image_toggle) {
            if (isVolumeMuted) {
                volumeToggleView.setImageResource(R.drawable.video_player_vol_up);
                JZMediaManager.instance().jzMediaInterface.setVolume(1f, 1f);
            } else {
                volumeToggleView.setImageResource(R.drawable.video_player_vol_down);
                JZMediaManager.instance().jzMediaInterface.setVolume(0, 0);
            }
            isVolumeMuted = !isVolumeMuted;
        }

    }

    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
    }

    public void setShareInterface(ShareInterface shareInterface) {
        this.shareInterface = shareInterface;
    }

    public interface ShareInterface {

    }

    public interface OnPreparedListenner {

    }

    /**
     * Read by updateLiveVisibility() and the touch handler, and copied to the fullscreen player.
     */
    public void setLive(boolean live) {
        isLive = live;
    }

    /**
     * bottomProgressBar is GONE in both modes; only the seek bar and the time labels depend on
     * isLive.
     */
    private void updateLiveVisibility() {
        if (isLive) {
            progressBar.setVisibility(INVISIBLE);
            currentTimeTextView.setVisibility(INVISIBLE);
            totalTimeTextView.setVisibility(INVISIBLE);
            bottomProgressBar.setVisibility(GONE);

        } else {
            progressBar.setVisibility(VISIBLE);
            currentTimeTextView.setVisibility(VISIBLE);
            totalTimeTextView.setVisibility(VISIBLE);
            bottomProgressBar.setVisibility(GONE);

        }
    }

    /**
     * Replaces the base touch handling without calling it. Gesture modes are chosen only in
     * fullscreen, and the method returns false so the touch is not consumed here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();
                    if (mChangePosition) {
                        long duration = getDuration();
                        // A zero duration is replaced by 1 to avoid dividing by zero. Example: mSeekTimePosition
                        // 45000 of 90000 gives 50.
                        int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
                        bottomProgressBar.setProgress(progress);
                    }
                    // Only seek and volume drags suppress the blank-click toggle, so a tap or a
                    // brightness drag shows or hides the controls.
                    if (!mChangePosition && !mChangeVolume) {
                        onEvent(JZUserActionStandard.ON_CLICK_BLANK);
                        onClickUiToggle();
                    }
                    break;
            }
        } else if (id == R.id.bottom_seek_progress) {
            // On the seek bar, the auto-hide timer is paused while touched and restarted on
            // release.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    cancelDismissControlViewTimer();
                    break;
                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();
                    break;
            }
        }
        // The remaining handling tracks gestures on surface_container only.
        float x = event.getX();
        float y = event.getY();

        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                // Each new touch records its start point and clears all three gesture modes.
                case MotionEvent.ACTION_DOWN:
                    mTouchingProgressBar = true;
                    mDownX = x;
                    mDownY = y;
                    mChangeVolume = false;
                    mChangePosition = false;
                    mChangeBrightness = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = x - mDownX;
                    float deltaY = y - mDownY;
                    float absDeltaX = Math.abs(deltaX);
                    float absDeltaY = Math.abs(deltaY);
                    // A mode is chosen at most once per touch, when movement first exceeds
                    // THRESHOLD, and the progress timer stops at that point.
                    if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                        if (!mChangePosition && !mChangeVolume && !mChangeBrightness) {
                            if (absDeltaX > THRESHOLD || absDeltaY > THRESHOLD) {
                                cancelProgressTimer();
                                // Horizontal wins whenever absDeltaX reaches THRESHOLD, even if
                                // the vertical movement is larger.
                                if (absDeltaX >= THRESHOLD) {
                                    // When currentState is CURRENT_STATE_ERROR, a horizontal drag starts nothing.
                                    if (currentState != CURRENT_STATE_ERROR) {
                                        mChangePosition = true;
                                        mGestureDownPosition = getCurrentPositionWhenPlaying();
                                    }
                                } else {
                                    // A vertical drag starting below half of mScreenWidth adjusts brightness
                                    // (mChangeBrightness); otherwise it adjusts music volume (mChangeVolume).
                                    if (mDownX < mScreenWidth * 0.5f) {
                                        mChangeBrightness = true;
                                        WindowManager.LayoutParams lp = JZUtils.getWindow(getContext()).getAttributes();
                                        // A negative window brightness means the window follows
                                        // the system setting, so the system brightness in the
                                        // 0–255 range is read instead.
                                        if (lp.screenBrightness < 0) {
                                            try {
                                                mGestureDownBrightness = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                                            } catch (Settings.SettingNotFoundException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            // Window brightness is a 0–1 fraction, scaled here to
                                            // the 0–255 range used below.
                                            mGestureDownBrightness = lp.screenBrightness * 255;
                                        }
                                    } else {
                                        mChangeVolume = true;
                                        mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                    }
                                }
                            }
                        }
                    }
                    if (mChangePosition && !isLive) {
                        long duration = getDuration();
                        // A drag of the full mScreenWidth moves by the whole duration, capped at duration.
                        // Example: duration 100000 and deltaX = mScreenWidth / 4 give mGestureDownPosition + 25000.
                        long toPosition = (int) (mGestureDownPosition + duration * deltaX / mScreenWidth);
                        mSeekTimePosition = toPosition <= duration ? toPosition : duration;
                        String seekTime = JZUtils.stringForTime(mSeekTimePosition);
                        String totalTime = JZUtils.stringForTime(duration);
                        showProgressDialog(deltaX, seekTime, mSeekTimePosition, totalTime, duration);
                    }
                    if (mChangeVolume) {
                        // Screen y grows downward, so the sign is flipped to make an upward swipe
                        // raise the volume.
                        deltaY = -deltaY;
                        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        // A swipe of mScreenHeight / 3 changes volume by max. Example: max 15, deltaY = mScreenHeight / 3
                        // gives +15.
                        int deltaV = (int) (max * deltaY * 3 / mScreenHeight);
                        // Volume is set to the start value plus deltaV. The dialog shows the start
                        // as a percent plus the swipe share: for example, 5 of 15 and a swipe of
                        // mScreenHeight / 6 show 33 + 50 = 83.
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + deltaV, 0);
                        //dialog
                        showVolumeDialog(-deltaY, (int) (100 * mGestureDownVolume / max + 3 * 100 * deltaY / mScreenHeight));
                    }
                    // Uses the same scale as volume with max 255, and clamps the window brightness
                    // to 0.01–1. Example: a start of 128 and an upward swipe of mScreenHeight / 6
                    // give deltaV 127, and 255 / 255 reaches 1.
                    if (mChangeBrightness) {
                        deltaY = -deltaY;
                        int max = 255;
                        int deltaV = (int) (max * deltaY * 3 / mScreenHeight);
                        WindowManager.LayoutParams lp = JZUtils.getWindow(getContext()).getAttributes();
                        if ((mGestureDownBrightness + deltaV) / 255 >= 1) {
                            lp.screenBrightness = 1;
                        } else if ((mGestureDownBrightness + deltaV) / 255 <= 0) {
                            lp.screenBrightness = 0.01f;
                        } else {
                            lp.screenBrightness = (mGestureDownBrightness + deltaV) / 255;
                        }
                        JZUtils.getWindow(getContext()).setAttributes(lp);
                        showBrightnessDialog((int) (100 * mGestureDownBrightness / 255 + 3 * 100 * deltaY / mScreenHeight));
                    }
                    break;
                // Closes all gesture dialogs and commits a seek only for non-live video. Unless
                // live, it also restarts the progress timer that was stopped when the gesture
                // began.
                case MotionEvent.ACTION_UP:
                    mTouchingProgressBar = false;
                    dismissProgressDialog();
                    dismissVolumeDialog();
                    dismissBrightnessDialog();
                    if (mChangePosition) {
                        if (!isLive) {
                            onEvent(JZUserAction.ON_TOUCH_SCREEN_SEEK_POSITION);
                            JZMediaManager.seekTo(mSeekTimePosition);
                            long duration = getDuration();
                            int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
                            progressBar.setProgress(progress);
                        }
                    }
                    if (mChangeVolume) {
                        onEvent(JZUserAction.ON_TOUCH_SCREEN_SEEK_VOLUME);
                    }
                    if (!isLive) {
                        startProgressTimer();
                    }
                    break;
            }
        }
        return false;
    }


    /**
     * Records where and when a seek-bar drag began, for the DRAG report.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        dragStartPosition = getCurrentPositionWhenPlaying();
        dragStartTime = System.currentTimeMillis();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // drag_start_time carries the start position, not a clock time, and drag_duration carries
        // the elapsed milliseconds.
        Map<String,Object> map = new HashMap<>();
        map.put("drag_start_time",dragStartPosition);
        map.put("drag_duration", System.currentTimeMillis() - dragStartTime);
        // Converts the bar percent back to a position: progress 50 of duration 90000 gives 45000.
        map.put("drag_end_time",seekBar.getProgress() * getDuration() / 100);
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode(playId + "")
                .setActionType(NewBlueReportActionType.DRAG)
                .setEventIndex(7)
                .setExtras(map)
                .setOnlyNewBlueEvent(true));
    }


}
