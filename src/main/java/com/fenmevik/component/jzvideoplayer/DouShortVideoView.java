package com.fenmevik.component.jzvideoplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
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
     * super.l().
     */
    @Override
    public void l() {
        super.l();

        Map<String, Object> extra = new HashMap<>();
        extra.put("video_time_axis", getCurrentPositionWhenPlaying() );
        GsManagerReportUtil.report(new GsReportData().setContentId(""+playId)
                .setActionType(NewBlueReportActionType.PAUSE).setContentType(7).setExtra(extra) .setImportant(true));
    }

    @Override
    public void k() {
        // After the base call, this requests transient audio focus with listener j, then reports
        // PLAY.
        super.k();
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        am.requestAudioFocus(j, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        Map<String, Object> extra = new HashMap<>();
        extra.put("video_time_axis", getCurrentPositionWhenPlaying() );
        GsManagerReportUtil.report(new GsReportData().setContentId(""+playId)
                .setActionType(NewBlueReportActionType.PLAY).setContentType(7).setExtra(extra) .setImportant(true));
    }

    @Override
    public void q() {
        // After the base call, this reports STOP with the position as it stands then.
        super.q();
        Map<String, Object> extra = new HashMap<>();
        extra.put("video_time_axis", getCurrentPositionWhenPlaying() );
        GsManagerReportUtil.report(new GsReportData().setContentId(""+playId)
                .setActionType(NewBlueReportActionType.STOP).setContentType(7).setExtra(extra) .setImportant(true));
    }

    @Override
    public void g() {
        super.g();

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
    public void E() {
        super.E();
        // Status bar mode 2 is applied to the activity that JZUtils.b resolves from this view's
        // context.
        StatusBarUtils.setStatusBarMode(JZUtils.b(getContext()), 2);
    }

    @Override
    public void c(Context context) {
        super.c(context);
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
    public void r() {
        // The static JZMediaManager.a is replaced with a new ZhiyiResizeTextureView on every call.
        // A() and w() rely on it being set. The listener from JZMediaManager.a() is attached so
        // surface callbacks go to the shared manager.
        t();
        JZMediaManager.a = new ZhiyiResizeTextureView(getContext());
        JZMediaManager.a.setSurfaceTextureListener(JZMediaManager.a());
    }

    @Override
    public void a(String url, int screen, Object... objects) {
        //自有设计的数据源类型
        Map<String, String> map = new LinkedHashMap();
        // A single URL is wrapped into a map under "URL_KEY_DEFAULT" and forwarded with false and
        // a start offset of 0.
        map.put("URL_KEY_DEFAULT", url);

        a(new Object[]{map, false}, 0, screen, objects);
    }

    public int getLayoutId() {
        return R.layout.player_layout_standard_shortvideo;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    public void f() {
        // x is shown and the next-title overlay hidden even when A is null and nothing starts.
        x.setVisibility(View.VISIBLE);
        nextTitleContainer.setVisibility(View.GONE);
        if (A == null) {
            return;
        }
        // Both branches run the same start sequence. Only the else branch calls
        // JZVideoPlayerManager.d() first and registers this player with
        // JZVideoPlayerManager.a(this) at the end.
        if (n == 2) {
            r();
            s();
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);//获取系统音频服务
            am.requestAudioFocus(j, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);//请求音频聚焦（会处理回调）
            JZUtils.b(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            JZMediaManager.a(A);
            JZMediaManager.a(JZUtils.a(A, B));
            JZMediaManager.a().e = C;
            i();
        } else {
            JZVideoPlayerManager.d();
            Log.d("JiaoZiVideoPlayer", "startVideo [" + this.hashCode() + "] ");
            r();
            s();

            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);//获取系统音频服务
            am.requestAudioFocus(j, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);//请求音频聚焦（会处理回调）
            JZUtils.b(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            JZMediaManager.a(A);
            JZMediaManager.a(JZUtils.a(A, B));
            JZMediaManager.a().e = C;
            i();
            JZVideoPlayerManager.a(this);
        }
        updateLiveVisibility();
        // The image display type is reset to 0 after every start.
        JZVideoPlayer.setVideoImageDisplayType(0);
    }

    @Override
    public void a(int what, int extra) {
        // The base handler runs first, so the values set here override whatever it set. The code
        // is 10001 when the extra value is applied as a rotation, which requires JZMediaManager.a
        // to be non-null.
        super.a(what, extra);
        if (what == 10001) {
            JZMediaManager.a.setRotation(extra);
        }
        if (what == 701) {//开始缓冲
            m = 1;
            P();
        }
        if (what == 702) {//缓冲结束
            m = 3;
            R();
        }
    }

    @Override
    public void o() {
        super.o();
        // Subscribers match on this tag only. The payload is an empty Object.
        EventBus.getDefault().post(new Object(), "commonpagedou_short_video_next_play");
        firstStartImage.setVisibility(View.GONE);
        updateLiveVisibility();
        // #80000000 is black at alpha 0x80, which is 128/255, about 50% opacity.
        ab.setBackgroundColor(Color.parseColor("#80000000"));
    }

    @Override
    public void a(int progress, long position) {
        super.a(progress, position);
        firstStartImage.setVisibility(View.GONE);
        q.setVisibility(View.VISIBLE);
        updateLiveVisibility();
        W.setVisibility(View.GONE);
    }

    @Override
    public void O() {
        super.O();
        firstStartImage.setVisibility(View.GONE);
    }

    @Override
    public void P() {
        super.P();
        firstStartImage.setVisibility(View.GONE);
        // ab is visible only while r's progress is still exactly 0.
        ab.setVisibility((r.getProgress() == 0) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void Q() {
        super.Q();
        firstStartImage.setVisibility(View.GONE);
    }

    @Override
    public void R() {
        super.R();
        firstStartImage.setVisibility(View.GONE);
        W();
        updateLiveVisibility();
    }

    @Override
    public void S() {
        super.S();
        firstStartImage.setVisibility(View.GONE);
        firstStartImage.setVisibility(View.GONE);
    }


    @Override
    public void T() {
        super.T();
        firstStartImage.setVisibility(View.GONE);
    }

    @Override
    public void V() {
        super.V();
        firstStartImage.setVisibility(View.GONE);
    }

    @Override
    public void U() {
        super.U();
        firstStartImage.setVisibility(View.GONE);
        switch (n) {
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
    public void a(int state, int screen, int jz_video_priority_standard_controller, int startImage, int startLayout, int playImage, int lockScreen) {
        // Super is not called. Only state, startLayout and lockScreen are applied. W and V are
        // always hidden and q always shown, whatever the other arguments are.
        w.setVisibility(state);
        ab.setVisibility(startLayout);
        ak.setVisibility(lockScreen);
        W.setVisibility(View.GONE);
        V.setVisibility(View.GONE);
        q.setVisibility(View.VISIBLE);
        updateLiveVisibility();
        switch (startImage) {
            case View.GONE:
            case View.INVISIBLE:

        }
    }

    public void setLive(boolean live) {
        this.live = live;

    }

    /**
     * When live, r, t and u become INVISIBLE, so they keep their layout space. V is GONE in both
     * cases.
     */
    private void updateLiveVisibility() {
        if (live) {
            r.setVisibility(View.INVISIBLE);
            t.setVisibility(View.INVISIBLE);
            u.setVisibility(View.INVISIBLE);
            V.setVisibility(View.GONE);
        } else {
            r.setVisibility(View.VISIBLE);
            t.setVisibility(View.VISIBLE);
            u.setVisibility(View.VISIBLE);
            V.setVisibility(View.GONE);
        }
    }

    @Override
    public void W() {
        // q's icon is chosen by m. The value 6 also shows ag and the volume toggle with the replay
        // icon. Any value other than 3, 6 or 7 shows the pause icon. Then firstStartImage's icon
        // depends on whether n is 2.
        if (m == 3) {
            q.setVisibility(View.VISIBLE);
            q.setImageResource(R.drawable.player_short_playing);

            ag.setVisibility(View.GONE);
        } else if (m == 7) {
            ag.setVisibility(View.GONE);
        } else if (m == 6) {

            q.setVisibility(View.VISIBLE);
            volumeToggleImage.setVisibility(View.VISIBLE);
            //重新播放按钮
            q.setImageResource(R.mipmap.ico_video_replay);
            ag.setVisibility(View.VISIBLE);
        } else {

            if (n == 2) {
                q.setImageResource(R.drawable.player_short_pause);
                firstStartImage.setImageResource(R.drawable.player_short_pause);
            } else {
                q.setImageResource(R.drawable.player_short_pause);
                firstStartImage.setImageResource(R.drawable.video_player_ico_play);
            }
            ag.setVisibility(View.GONE);

        }
    }



    @Override
    public void j() {
        // p is passed on at most once. Resetting it to 0 keeps later calls from repeating it.
        if (p != 0) {
            JZMediaManager.a(p);
            p = 0;
        }
    }

    @Override
    public void w() {
        // The static view may not exist yet. A rotation of 0 is not applied, so an earlier
        // rotation stays.
        if (JZMediaManager.a != null) {
            if (D != 0) {
                JZMediaManager.a.setRotation(D);
            }
            JZMediaManager.a.a(JZMediaManager.a().g, JZMediaManager.a().h);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void A() {
        // The new player is built through the runtime class's public (Context) constructor. A
        // subclass without one makes getConstructor throw, and the exception is only printed.
        b(getContext());
        ViewGroup vg = (ViewGroup) JZUtils.b(getContext()).findViewById(android.R.id.content);
        // Any earlier view with the fullscreen id is removed, so only one exists in content.
        View old = vg.findViewById(cn.jzvd.R.id.jz_fullscreen_id);
        if (old != null) {
            vg.removeView(old);
        }

        // The shared texture view must leave v first, because an Android View can have only one
        // parent.
        v.removeView(JZMediaManager.a);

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

            if (Build.VERSION.SDK_INT >= 19) {
                jzVideoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
                );
            } else {
                jzVideoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }

            // The data source, state m and C are copied so the new player continues from the same
            // point.
            jzVideoPlayer.a(A, B, 2, o);
            jzVideoPlayer.setState(m);
            jzVideoPlayer.C = C;
            jzVideoPlayer.s();
            jzVideoPlayer.setBackgroundColor(Color.BLACK);

            JZVideoPlayerManager.b(jzVideoPlayer);


            // The orientation is landscape only when g > h and the rotation is 0. For example,
            // g=1920, h=1080 and rotation 0 give landscape. The same sizes with rotation 90 give
            // portrait.
            float rotation = 0;
            if (JZMediaManager.a instanceof ZhiyiResizeTextureView) {
                rotation = ((ZhiyiResizeTextureView) JZMediaManager.a).getRotation();
            }
            JZUtils.a(getContext(),(JZMediaManager.a().g > JZMediaManager.a().h && rotation == 0) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            h();
            jzVideoPlayer.r.setSecondaryProgress(r.getSecondaryProgress());
            jzVideoPlayer.x();
            // h records when the switch finished.
            h = System.currentTimeMillis();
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
            // requires JZMediaManager.a().f to be non-null.
            if (volumeMuted) {
                volumeToggleImage.setImageResource(R.drawable.video_player_vol_up);
                JZMediaManager.a().f.setVolume(1.0f, 1.0f);

            } else {
                volumeToggleImage.setImageResource(R.drawable.video_player_vol_down);
                JZMediaManager.a().f.setVolume(0.0f, 0.0f);
            }
            volumeMuted = !volumeMuted;
        }
    }

    @Override
    public void B() {

    }

    @Override
    public void M() {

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
            // A finger lifted on the surface is turned into a click on q.
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    q.performClick();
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
        return false;
    }

    @Override
    public void Z() {
        // Nothing is hidden when m is 0, 7 or 6. Otherwise the change is posted, so it runs later
        // on the UI thread.
        if (m == 0
                || m == 7
                || m == 6) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                w.setVisibility(INVISIBLE);
                q.setVisibility(VISIBLE);
                if (ai != null) {
                    ai.dismiss();
                }
                if (n != 3) {
                    V.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void K() {
        // When x is hidden, L() runs and ah is refreshed before the state-specific step. For m ==
        // 1, L() may run a second time.
        super.K();
        if (x.getVisibility() != View.VISIBLE) {
            L();
            ah.setText(JZUtils.b(A, B));
        }
        if (m == 1) {
            P();
            if (x.getVisibility() != View.VISIBLE) {
                L();
            }
        } else if (m == 3) {
            Q();
        } else if (m == 5) {
            S();
        }
    }


    @Override
    public void c(int i) {
        // W is made square, i by i pixels. The existing params object is changed in place.
        ViewGroup.LayoutParams params = W.getLayoutParams();
        params.height = i;
        params.width = i;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // The progress is a percentage of the duration. For example, 40 of 60000 ms gives
            // 24000.
            long duration = getDuration();
            long currentPosition = (long) (progress * duration / 100);
            t.setText(JZUtils.a(currentPosition));
        }

        // 判断最后五秒钟,显示下个视频标题
        long currentPosition = (long) (progress * getDuration() / 100);

        // The remaining time is whole seconds of duration minus whole seconds of position. For
        // example, with a duration of 60000 and progress 92, the position is 55200, giving 60 - 55
        // = 5, which is inside the window.
        long time = getDuration() / 1000 - currentPosition / 1000;
        // The listener fires on every update in the window while x stays visible. Hiding x below
        // stops the overlay from being shown again. time > 0 excludes the very end.
        if (time <= 5 && time > 0 && x.getVisibility() == View.VISIBLE) { // 最后5秒
            if (nextTitleVisibleListener != null) {
                nextTitleVisibleListener.nextTitleVisileListenner();
            }

            // Only a non-empty next title hides x and slides the overlay in over 400 ms.
            if (nextTitleText.getText() != null && StringUtils.isNotEmpty(nextTitleText.getText().toString())) {
                // 显示下一个标题
                x.setVisibility(View.INVISIBLE);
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
     * Called each time progress falls within the last five seconds while x is visible.
     */
    public interface onNextTitleVisileListenner {
        void nextTitleVisileListenner();
    }

    /**
     * Called after the base g() completes.
     */
    public interface OnPreparedListenner {
        public void onPrepared();
    }
}
