package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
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

/**
 * Player view that adds analytics reports (play, pause, stop, drag), a mute toggle, live mode with
 * progress controls hidden, and a custom loading image on top of JZVideoPlayerStandard.
 */
public class CommonVideoView extends JZVideoPlayerStandard {

    protected ShareInterface shareInterface;
    private OnPreparedListenner onPreparedListener;

    public boolean isLive = false;

    public ImageView firstStartView;
    public ImageView loadingView;

    public ImageView volumeToggleView;
    public boolean isVolumeMuted = false;

    /**
     * Overwritten on every progress callback; the stop report reads the last values seen.
     */
    private long lastDuration;
    private long lastPosition;
    private long avgBufferTime;
    private long lagDuration;

    private String playId;
    /**
     * Nonzero only between a(String, int, Object...) and the next k(), so avgBufferTime holds that
     * single interval.
     */
    private long eventTimestamp;

    private long validPlayTime;//valid playback total time
    private long dragStartPosition;
    private long dragStartTime;

    /**
     * Zero means no buffering interval is open.
     */
    private long bufferStartTime;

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

    @Override
    public void l() {
        super.l();
        Map<String,Object> map = new HashMap<>();
        map.put("video_time_axis",getCurrentPositionWhenPlaying());
        // playId + "" sends the text "null" when setPlayId was never called.
        GsManagerReportUtil.onEvent2(new GsReportData()
                .setEventCode(playId + "")
                .setActionType(NewBlueReportActionType.PAUSE)
                .setEventIndex(7)
                .setExtras(map)
                .setOnlyNewBlueEvent(true));

    }

    @Override
    public void k() {
        super.k();
        AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(j, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // Only the first k() after setup records the interval; later calls leave avgBufferTime
        // unchanged.
        if (eventTimestamp != 0) {
            avgBufferTime = System.currentTimeMillis() - eventTimestamp ;
            eventTimestamp = 0;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("video_time_axis",getCurrentPositionWhenPlaying());
        GsManagerReportUtil.onEvent2(new GsReportData()
                .setEventCode(playId + "")
                .setActionType(NewBlueReportActionType.PLAY)
                .setEventIndex(7)
                .setExtras(map)
                .setOnlyNewBlueEvent(true));

    }

    @Override
    public void q() {
        Map<String,Object> map = new HashMap<>();
        map.put("video_time_axis",lastPosition);

        // Guards the division. Example: lastPosition 30000, lastDuration 120000 gives 0.25.
        if (lastDuration != 0) {
            map.put("completion_rate", (double) lastPosition * 1.0 / (double) lastDuration);
        } else {
            map.put("completion_rate", 0);
        }

        map.put("lag_duration", lagDuration);

        map.put("avg_buffer_time", avgBufferTime);
        // 1 once any progress callback reported a nonzero position.
        map.put("available_flag", lastPosition == 0 ? 0 : 1);


        GsManagerReportUtil.onEvent2(new GsReportData()
                .setEventCode(playId + "")
                .setActionType(NewBlueReportActionType.STOP)
                .setEventIndex(7)
                .setExtras(map)
                .setEventTag(validPlayTime + "")
                .setOnlyNewBlueEvent(true));

        // Cleared after reporting so the next playback accumulates from zero; lastPosition and
        // lastDuration are kept.
        validPlayTime = 0;
        lagDuration = 0;

        // The stop report above is already sent, so any exception from super.q() is printed and
        // swallowed.
        try {
            super.q();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(int percent, long position, long duration) {
        super.a(percent, position, duration);
        ReportManager.setVideoTime(position);
        // Only forward steps of 201 to 1999 ms count as watched. A seek jump of 5000 or a backward
        // step adds nothing.
        if (position - lastPosition > 200 && position - lastPosition < 2000 ) {
            validPlayTime += position - lastPosition;

        }

        // Updated even when the step was not counted, so the next step is measured from here.
        lastPosition = position;
        lastDuration = duration;
    }

    @Override
    public void a(String url, int screen, Object... objects) {
        super.a(url, screen, objects);
        // Starts the interval that k() closes into avgBufferTime.
        eventTimestamp = System.currentTimeMillis();
    }

    @Override
    public void E() {
        super.E();
        StatusBarUtils.setStatusBarMode(JZUtils.b(getContext()), 2);
    }


    @Override
    public void c(Context context) {
        super.c(context);
        firstStartView =  findViewById(R.id.first_start);
        loadingView =  findViewById(R.id.iv_loading);
        EasyGlide.loadImage(context,R.drawable.video_player_loading,loadingView);

        volumeToggleView =  findViewById(R.id.volume_image_toggle);
        volumeToggleView.setOnClickListener(this);
    }

    @Override
    public void r() {
        // Installs a ZhiyiResizeTextureView. A() checks for this type with instanceof to read the
        // rotation.
        t();
        JZMediaManager.a = new ZhiyiResizeTextureView(getContext());
        JZMediaManager.a.setSurfaceTextureListener(JZMediaManager.a());
    }


    @Override
    public int getLayoutId() {
        return R.layout.player_layout_standard;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    public void f() {
        // screen mode 2: fullscreen
        if (n == 2) {
            r();
            s();
            AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.requestAudioFocus(j, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            JZUtils.b(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            JZMediaManager.a(A);
            JZMediaManager.a(JZUtils.a(A, B));
            JZMediaManager.a().e = C;
            i();

        } else {
            // Unlike the n == 2 branch, this one calls JZVideoPlayerManager.d() first and
            // registers this view at the end.
            JZVideoPlayerManager.d();
            Log.d("JiaoZiVideoPlayer", "startVideo [" + this.hashCode() + "] ");
            r();
            s();
            AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.requestAudioFocus(j, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            JZUtils.b(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            JZMediaManager.a(A);
            JZMediaManager.a(JZUtils.a(A, B));
            JZMediaManager.a().e = C;
            i();

            JZVideoPlayerManager.a(this);
        }

        updateLiveVisibility();

        JZVideoPlayer.setVideoImageDisplayType(0);
    }

    @Override
    public void a(int what, int extra) {
        super.a(what, extra);
        // 10001: video rotation changed
        if (what == 10001) {
            JZMediaManager.a.setRotation(extra);
        }

        // Buffering start and end timestamps add up to lagDuration, which the stop report sends
        // and q() resets.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            m = 1;
            bufferStartTime = System.currentTimeMillis();
            P();
        }

        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            m = 3;
            // An END without a matching START adds nothing.
            if (bufferStartTime != 0) {
                lagDuration += System.currentTimeMillis() - bufferStartTime;
                bufferStartTime = 0;
            }
            R();
        }


    }


    @Override
    public void o() {
        if (n == 2) {
            n();
            ag.setVisibility(View.GONE);
        } else {
            super.o();
        }
        firstStartView.setVisibility(View.GONE);

        updateLiveVisibility();

        // ARGB with alpha 0x80, about 50% black.
        ab.setBackgroundColor(Color.parseColor("#80000000"));
    }

    @Override
    public void a(int state, long position) {
        super.a(state, position);
        firstStartView.setVisibility(View.GONE);

        updateLiveVisibility();
        W.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        ((AnimationDrawable) loadingView.getDrawable()).start();
    }

    @Override
    public void O() {
        super.O();
        firstStartView.setVisibility(View.GONE);
    }

    @Override
    public void P() {
        super.P();
        loadingView.setVisibility(View.VISIBLE);
        firstStartView.setVisibility(View.GONE);
        ab.setVisibility(VISIBLE);
        // ab is shown only while the progress of r is still 0.
        if (r.getProgress() != 0) {
            ab.setVisibility(View.GONE);
        }
    }

    @Override
    public void Q() {
        super.Q();
        firstStartView.setVisibility(View.GONE);
    }

    @Override
    public void R() {
        super.R();
        firstStartView.setVisibility(View.GONE);
        updateLiveVisibility();

    }

    @Override
    public void S() {
        super.S();
        firstStartView.setVisibility(View.GONE);
        firstStartView.setVisibility(View.GONE);
    }

    @Override
    public void T() {
        super.T();
        firstStartView.setVisibility(View.GONE);
    }

    @Override
    public void V() {
        super.V();
        firstStartView.setVisibility(View.GONE);
        loadingView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void W() {
        // state 3: playing, 7: error, 6: auto complete
        if (m == 3) {
            q.setVisibility(VISIBLE);
            volumeToggleView.setVisibility(VISIBLE);
            q.setImageResource(R.mipmap.icon_video_suspend);
            ag.setVisibility(View.GONE);
        } else if (m == 7) {
            q.setVisibility(GONE);
            volumeToggleView.setVisibility(GONE);
            ag.setVisibility(View.GONE);
        } else if (m == 6) {
            q.setVisibility(VISIBLE);
            volumeToggleView.setVisibility(VISIBLE);
            q.setImageResource(R.mipmap.ico_video_replay);
            ag.setVisibility(View.VISIBLE);
        } else {
            // All other states show the plain play icon: the fullscreen variant when n == 2, the
            // list variant otherwise.
            if (n == 2) {
                q.setImageResource(R.mipmap.ico_video_play_fullscreen);

                firstStartView.setImageResource(R.mipmap.ico_video_play_fullscreen);
            } else {
                q.setImageResource(R.mipmap.ico_video_play_list);

                firstStartView.setImageResource(R.drawable.video_player_ico_play);
            }
            ag.setVisibility(View.GONE);
        }
    }

    @Override
    public void U() {
        super.U();
        firstStartView.setVisibility(View.GONE);
        switch (n) {
            default:
                break;
        }
    }

    @Override
    public void a(int topVisibility, int bottomVisibility, int startVisibility, int loadingVisibility, int thumbVisibility, int coverVisibility, int bottomProgressVisibility) {
        super.a(topVisibility, bottomVisibility, startVisibility, loadingVisibility, thumbVisibility, coverVisibility, bottomProgressVisibility);
        W.setVisibility(View.GONE);
        loadingView.setVisibility(loadingVisibility);
        updateLiveVisibility();
        if (loadingVisibility != View.GONE && loadingVisibility != View.INVISIBLE) {
            return;
        }
    }

    @Override
    public void j() {
        // Applies p once, then zeroes it so a later call does not apply it again.
        if (p != 0) {
            JZMediaManager.a(p);
            p = 0;
        }
    }


    @Override
    public void w() {
        if (JZMediaManager.a != null) {
            // Rotation 0 is not written, so the view keeps whatever rotation it already has.
            if (D != 0) {
                JZMediaManager.a.setRotation(D);
            }
            JZMediaManager.a.a(JZMediaManager.a().g, JZMediaManager.a().h);
        }
    }

    @Override
    public void M() {
    }

    @Override
    public void B() {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void A() {
        b(getContext());
        // Removes any previous view with jz_fullscreen_id, so at most one such instance sits in
        // the content view.
        ViewGroup vp = JZUtils.b(getContext()).findViewById(android.R.id.content);
        final View old = vp.findViewById(cn.jzvd.R.id.jz_fullscreen_id);
        if (old != null) {
            vp.removeView(old);
        }
        v.removeView(JZMediaManager.a);
        try {
            // Uses reflection on the runtime class, so a subclass needs a public (Context)
            // constructor. If it has none, the exception is printed after the old view and
            // JZMediaManager.a have already been removed.
            Constructor<CommonVideoView> constructor = (Constructor<CommonVideoView>) CommonVideoView.this.getClass().getConstructor(Context.class);
            CommonVideoView jzdPagerVideo = constructor.newInstance(getContext());
            // The copy gets isLive, the share interface, the state and C, so it keeps the
            // original's live mode and state.
            jzdPagerVideo.setLive(isLive);
            jzdPagerVideo.setId(cn.jzvd.R.id.jz_fullscreen_id);
            jzdPagerVideo.setShareInterface(shareInterface);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            vp.addView(jzdPagerVideo, lp);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                jzdPagerVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            } else {
                jzdPagerVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
            jzdPagerVideo.a(A, B, 2, o);
            jzdPagerVideo.setState(m);
            jzdPagerVideo.C = C;

            jzdPagerVideo.s();

            jzdPagerVideo.setBackgroundColor(Color.BLACK);
            JZVideoPlayerManager.b(jzdPagerVideo);
            float degree = JZMediaManager.a instanceof ZhiyiResizeTextureView ? ((ZhiyiResizeTextureView) JZMediaManager.a).getRotation() : 0;
            // Passes 0 only when g is greater than h and the texture is unrotated; any other case,
            // including a rotated view, passes 1.
            JZUtils.a(getContext(), JZMediaManager.a().g > JZMediaManager.a().h && degree == 0 ? 0 : 1
            );
            h();
            jzdPagerVideo.r.setSecondaryProgress(r.getSecondaryProgress());
            jzdPagerVideo.x();
            h = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.volume_image_toggle) {
            // The icon and volume are set from the old flag value before it is flipped.
            if (isVolumeMuted) {
                volumeToggleView.setImageResource(R.drawable.video_player_vol_up);
                JZMediaManager.a().f.setVolume(1f, 1f);
            } else {
                volumeToggleView.setImageResource(R.drawable.video_player_vol_down);
                JZMediaManager.a().f.setVolume(0, 0);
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

    public void setLive(boolean live) {
        isLive = live;
    }

    private void updateLiveVisibility() {
        if (isLive) {
            r.setVisibility(INVISIBLE);
            t.setVisibility(INVISIBLE);
            u.setVisibility(INVISIBLE);
            V.setVisibility(GONE);

        } else {
            r.setVisibility(VISIBLE);
            t.setVisibility(VISIBLE);
            u.setVisibility(VISIBLE);
            V.setVisibility(GONE);

        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    X();
                    if (M) {
                        long duration = getDuration();
                        // A zero duration is replaced by 1 to avoid dividing by zero. Example: R_2
                        // 45000 of 90000 gives 50.
                        int progress = (int) (R_2 * 100 / (duration == 0 ? 1 : duration));
                        V.setProgress(progress);
                    }
                    if (!M && !L) {
                        a(102);
                        K();
                    }
                    break;
            }
        } else if (id == R.id.bottom_seek_progress) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Y();
                    break;
                case MotionEvent.ACTION_UP:
                    X();
                    break;
            }
        }
        float x = event.getX();
        float y = event.getY();

        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    I = true;
                    J = x;
                    K = y;
                    L = false;
                    M = false;
                    N = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = x - J;
                    float deltaY = y - K;
                    float absDeltaX = Math.abs(deltaX);
                    float absDeltaY = Math.abs(deltaY);
                    if (n == 2) {
                        if (!M && !L && !N) {
                            // A drag must exceed 80 px on either axis before a gesture is chosen.
                            // A horizontal move of at least 80 wins over a vertical one.
                            if (absDeltaX > 80.0F || absDeltaY > 80.0F) {
                                y();
                                if (absDeltaX >= 80.0F) {
                                    // When m is 7, a horizontal drag starts nothing.
                                    if (m != 7) {
                                        M = true;
                                        O = getCurrentPositionWhenPlaying();
                                    }
                                } else {
                                    // A vertical drag starting below half of E adjusts brightness
                                    // (N); otherwise it adjusts music volume (L).
                                    if (J < E * 0.5f) {
                                        N = true;
                                        WindowManager.LayoutParams lp = JZUtils.d(getContext()).getAttributes();
                                        // A negative window brightness means no override is set,
                                        // so the starting value is read from system settings on
                                        // the same 0 to 255 scale.
                                        if (lp.screenBrightness < 0) {
                                            try {
                                                Q = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                                            } catch (Settings.SettingNotFoundException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            Q = lp.screenBrightness * 255;
                                        }
                                    } else {
                                        L = true;
                                        P = G.getStreamVolume(AudioManager.STREAM_MUSIC);
                                    }
                                }
                            }
                        }
                    }
                    // Live playback never previews a seek.
                    if (M && !isLive) {
                        long duration = getDuration();
                        // A drag of the full E moves by the whole duration, capped at duration.
                        // Example: duration 100000 and deltaX = E / 4 give O + 25000.
                        long toPosition = (int) (O + duration * deltaX / E);
                        R_2 = toPosition <= duration ? toPosition : duration;
                        String seekTime = JZUtils.a(R_2);
                        String totalTime = JZUtils.a(duration);
                        a(deltaX, seekTime, R_2, totalTime, duration);
                    }
                    if (L) {
                        // Screen y grows downward, so the sign is flipped to make an upward swipe
                        // raise the value.
                        deltaY = -deltaY;
                        int max = G.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        // A swipe of F / 3 changes volume by max. Example: max 15, deltaY = F / 3
                        // gives +15.
                        int deltaV = (int) (max * deltaY * 3 / F);
                        G.setStreamVolume(AudioManager.STREAM_MUSIC, P + deltaV, 0);
                        //dialog
                        a(-deltaY, (int) (100 * P / max + 3 * 100 * deltaY / F));
                    }
                    if (N) {
                        deltaY = -deltaY;
                        int max = 255;
                        int deltaV = (int) (max * deltaY * 3 / F);
                        WindowManager.LayoutParams lp = JZUtils.d(getContext()).getAttributes();
                        // Clamped to the range 0.01 to 1; the lower bound stays at 0.01 rather
                        // than 0.
                        if ((Q + deltaV) / 255 >= 1) {
                            lp.screenBrightness = 1;
                        } else if ((Q + deltaV) / 255 <= 0) {
                            lp.screenBrightness = 0.01f;
                        } else {
                            lp.screenBrightness = (Q + deltaV) / 255;
                        }
                        JZUtils.d(getContext()).setAttributes(lp);
                        b((int) (100 * Q / 255 + 3 * 100 * deltaY / F));
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    I = false;
                    H();
                    I();
                    J();
                    if (M) {
                        // The seek is applied only when not live, matching the preview above.
                        if (!isLive) {
                            a(12);
                            JZMediaManager.a(R_2);
                            long duration = getDuration();
                            int progress = (int) (R_2 * 100 / (duration == 0 ? 1 : duration));
                            r.setProgress(progress);
                        }
                    }
                    if (L) {
                        a(11);
                    }
                    if (!isLive) {
                        x();
                    }
                    break;
            }
        }
        // Returns false, so the event is never consumed here.
        return false;
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        // Saved so onStopTrackingTouch can report where and when the drag began.
        dragStartPosition = getCurrentPositionWhenPlaying();
        dragStartTime = System.currentTimeMillis();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        Map<String,Object> map = new HashMap<>();
        map.put("drag_start_time",dragStartPosition);
        map.put("drag_duration", System.currentTimeMillis() - dragStartTime);
        // Converts the bar's percent to ms. Example: 50 with duration 90000 gives 45000.
        map.put("drag_end_time",seekBar.getProgress() * getDuration() / 100);
        GsManagerReportUtil.onEvent2(new GsReportData()
                .setEventCode(playId + "")
                .setActionType(NewBlueReportActionType.DRAG)
                .setEventIndex(7)
                .setExtras(map)
                .setOnlyNewBlueEvent(true));
    }


}
