package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayerStandard;

import com.fenmevik.newscomponent.jzvideoplayer.R;

/**
 * Early-broadcast player. The progress control r is disabled, q always uses the early-broadcast
 * icon, and live mode hides the time and progress views.
 */
public class EarlyBroadcastView extends JZVideoPlayerStandard{
    public boolean live = false;
    private TextView sourceText;

    public EarlyBroadcastView(Context context) {
        super(context);
    }

    public EarlyBroadcastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLayoutId() {
        return R.layout.player_layout_standard_earlybroadcast;
    }

    @Override
    public void c(Context context) {
        super.c(context);
        // r stays disabled for this view's lifetime, so the user cannot change it.
        r.setEnabled(false);
        sourceText = (TextView) findViewById(R.id.zaobao_sourceId);
    }

    @Override
    public void a(int what, int extra) {
        super.a(what, extra);
        // As in the short-video player, the base handler runs first and 701 and 702 then force m
        // to 1 or 3.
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
    public void onClick(View v) {
        int i = v.getId();
        // A tap on the thumb while m is 3 or 5 goes to K() and skips the base click handling.
        if (i == R.id.thumb && (m == 3 || m == 5)) {
            K();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void O() {
        super.O();
        ab.setVisibility(View.VISIBLE);
        q.setVisibility(View.VISIBLE);

        W.setVisibility(View.INVISIBLE);
    }

    @Override
    public void W() {
        // The icon is the same in every branch. Only the visibility of q, ag and aa's text differ.
        if (m == 3) {
            q.setVisibility(View.VISIBLE);
            q.setImageResource(R.drawable.player_early_broad_icon);

            ag.setVisibility(View.GONE);
        } else if (m == 7) {
            //这里开始按钮是隐藏的
            q.setVisibility(View.GONE);
            ag.setVisibility(View.GONE);
            aa.setText("");
        } else if (m == 6) {
            //显示播放按钮
            q.setVisibility(View.VISIBLE);
            q.setImageResource(R.drawable.player_early_broad_icon);
            ag.setVisibility(View.VISIBLE);
        } else if (m == 5) {
            q.setImageResource(R.drawable.player_early_broad_icon);

            ag.setVisibility(View.VISIBLE);
        } else {
            q.setImageResource(R.drawable.player_early_broad_icon);
            ag.setVisibility(View.GONE);
        }
    }

    @Override
    public void P() {
        super.P();
        q.setImageResource(R.drawable.player_early_broad_icon);
        updateLiveVisibility();
    }

    @Override
    public void Q() {
        super.Q();
        updateLiveVisibility();
    }

    @Override
    public void R() {
        super.R();
        q.setImageResource(R.drawable.player_early_broad_icon);
        // x() is skipped for live content.
        if (!live) {
            x();
        }
        updateLiveVisibility();
    }

    @Override
    public void S() {
        super.S();
        updateLiveVisibility();
    }

    @Override
    public void T() {
        super.T();
        updateLiveVisibility();

    }

    @Override
    public void U() {
        super.U();
    }

    @Override
    public void V() {
        super.V();
    }

    @Override
    public void j() {
        // Unlike the short-video player, audio focus is requested every time this runs, whether or
        // not p was set.
        if (p != 0) {
            JZMediaManager.a(p);
            p = 0;
        }
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);//获取系统音频服务
        am.requestAudioFocus(j, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

    }

    @Override
    public void a(int state, int screen, int jz_video_priority_standard_controller, int startImage, int startLayout, int playImage, int loadingImage) {
        super.a(state, screen, jz_video_priority_standard_controller, startImage, startLayout, playImage, loadingImage);
        // x is forced visible after the base decides the visibilities.
        x.setVisibility(View.VISIBLE);

    }

    public void setLive(boolean live) {
        this.live = live;
    }

    private void updateLiveVisibility() {
        // Everything is reset first, and the live branch runs last so its values win. x is set
        // VISIBLE here and then INVISIBLE when live.
        ab.setVisibility(View.VISIBLE);
        q.setVisibility(View.VISIBLE);
        W.setVisibility(View.INVISIBLE);
        ag.setVisibility(INVISIBLE);
        w.setVisibility(GONE);
        ah.setVisibility(GONE);
        s.setVisibility(GONE);
        t.setVisibility(View.VISIBLE);
        u.setVisibility(View.VISIBLE);
        x.setVisibility(View.VISIBLE);
        if (live) {
            r.setVisibility(View.INVISIBLE);
            t.setVisibility(View.INVISIBLE);
            u.setVisibility(View.INVISIBLE);
            V.setVisibility(View.GONE);
            x.setVisibility(View.INVISIBLE);
        } else {
            r.setVisibility(View.VISIBLE);
            t.setVisibility(View.VISIBLE);
            u.setVisibility(View.VISIBLE);
            x.setVisibility(View.VISIBLE);
            V.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void Z() {
        // The same skip rule applies for m 0, 7 and 6. Here x and V are shown rather than hidden.
        if (m == 0
                || m == 7
                || m == 6) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                x.setVisibility(View.VISIBLE);
                if (ai != null) {
                    ai.dismiss();
                }
                if (n != 3) {
                    V.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches are never handled or consumed here.
        return false;
    }

    @Override
    public void B() {

    }

    @Override
    public void a(Object[] objects, int seekToInAdvance, int screen, Object... dataSourceObjects) {
        // The data is always a two-element array. Exactly one input element gives {objects[0],
        // true}. Null or any other length gives {null, null}.
        Object[] o = new Object[2];
        if (objects != null) {
            if (objects.length == 1) {
                o[0] = objects[0];
                o[1] = true;
            }
        }
        super.a(o, seekToInAdvance, screen, dataSourceObjects);
    }
}
