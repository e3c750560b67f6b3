package com.fenmevik.component.commonpage.mvp.globalaudioservice.view;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.GlobalMp3PlayerManger;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.bean.BasePlayInfo;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.floatview.FloatingMagnetView;
import com.fenmevik.component.commonservice.point.PointService;
import com.widget.video.player.IPlayerListener;
import com.widget.video.player.IPlayerVideo;

import java.util.Locale;

/**
 * The floating mini player of the global audio: cover, title, play/pause and close; a tap on it
 * opens the audio page. Listening earns the play info's points behaviour once per track.
 */
public class FloatMp3View extends FloatingMagnetView implements IPlayerListener {

    private final ImageView cover;
    private final TextView title;
    private final ImageView playIcon;
    private IPlayerVideo player;
    private BasePlayInfo playInfo;
    private BasePlayInfo pointsTracked;

    public FloatMp3View(Application application) {
        super(application);
        LayoutInflater.from(application).inflate(R.layout.commonpage_float_mp3_view, this);
        cover = findViewById(R.id.mp3_re_pic);
        title = findViewById(R.id.mp3_re_title);
        playIcon = findViewById(R.id.mp3_re_play_icon);
        playIcon.setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        });
        findViewById(R.id.mp3_re_close).setOnClickListener(v -> {
            player.pause();
            GlobalMp3PlayerManger.getInstance().hideInWindow();
        });
        setOnClickListener(v -> ARouter.getInstance().build("/common_page/common_page_mp3_activity")
                .withString("title", playInfo != null ? playInfo.getTitle() : null)
                .withString("url", playInfo != null ? playInfo.getUrl() : null)
                .withString("picture", playInfo != null ? playInfo.getPic() : null)
                .navigation());
    }

    public void setPlayer(IPlayerVideo player) {
        this.player = player;
    }

    public void initPlayer() {
        player.addListener(this);
    }

    public void setPlayInfo(BasePlayInfo playInfo) {
        this.playInfo = playInfo;
        if (playInfo == null) {
            return;
        }
        title.setText(playInfo.getTitle());
        Glide.with(getContext()).load(playInfo.getPic()).into(cover);
    }

    /**
     * A length in seconds, as the player reports progress, as mm:ss, e.g. 75 as 01:15.
     */
    public static String formatVideoLength(long seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onStart(IPlayerVideo player) {
        playIcon.setImageResource(R.drawable.commonpage_mp3_remoteview_pause);
        if (playInfo != null && playInfo.getPointBehavior() != null && pointsTracked != playInfo) {
            pointsTracked = playInfo;
            PointService pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
            if (pointService != null) {
                pointService.trackBehavior(playInfo.getPointBehavior(), playInfo.getId(), 0L);
            }
        }
    }

    @Override
    public void onPrepared(IPlayerVideo player) {
    }

    @Override
    public void onPause(IPlayerVideo player) {
        playIcon.setImageResource(R.drawable.commonpage_mp3_remoteview_play);
    }

    @Override
    public void onStop(IPlayerVideo player) {
        playIcon.setImageResource(R.drawable.commonpage_mp3_remoteview_play);
    }

    @Override
    public void onCompleted(IPlayerVideo player) {
        playIcon.setImageResource(R.drawable.commonpage_mp3_remoteview_play);
    }

    @Override
    public void onError(IPlayerVideo player, long position, long duration) {
        playIcon.setImageResource(R.drawable.commonpage_mp3_remoteview_play);
    }

    @Override
    public void onProgress(IPlayerVideo player, long position, long duration) {
    }

    @Override
    public void onSeekTo(IPlayerVideo player, long position, long duration) {
    }

    @Override
    public void onBufferStart() {
    }

    @Override
    public void onBufferEnd() {
    }
}
