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
import com.widget.video.player.IPlayerListener;
import com.widget.video.player.IPlayerVideo;

import java.util.Locale;

/**
 * The floating mini player of the global audio: cover, title, play/pause and close. A tap on it
 * opens the audio page (FloatMp3DetailActivity); close pauses the audio and hides the window.
 */
public class FloatMp3View extends FloatingMagnetView {
    private final ImageView picView;
    private final TextView titleView;
    private final ImageView playView;
    private IPlayerVideo player;
    private BasePlayInfo playInfo;

    public FloatMp3View(Application application) {
        super(application);
        LayoutInflater.from(application).inflate(R.layout.commonpage_float_mp3_view, this, true);
        picView = findViewById(R.id.float_mp3_pic);
        titleView = findViewById(R.id.float_mp3_title);
        playView = findViewById(R.id.float_mp3_play);
        playView.setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        });
        findViewById(R.id.float_mp3_close).setOnClickListener(v -> {
            player.pause();
            GlobalMp3PlayerManger.getInstance().hideInWindow();
        });
        setOnClickListener(v -> openDetail());
    }

    public void setPlayer(IPlayerVideo player) {
        this.player = player;
    }

    /**
     * Follows the player: the button shows the playing icon while it plays, as the notification
     * and the audio page do.
     */
    public void initPlayer() {
        player.addListener(new IPlayerListener() {
            @Override
            public void onStart(IPlayerVideo p) {
                showPlaying(true);
            }

            @Override
            public void onStop(IPlayerVideo p) {
                showPlaying(false);
            }

            @Override
            public void onPause(IPlayerVideo p) {
                showPlaying(false);
            }

            @Override
            public void onCompleted(IPlayerVideo p) {
                showPlaying(false);
            }

            @Override
            public void onError(IPlayerVideo p, long position, long duration) {
                showPlaying(false);
            }

            @Override
            public void onProgress(IPlayerVideo p, long position, long duration) {
            }

            @Override
            public void onSeekTo(IPlayerVideo p, long position, long duration) {
            }

            @Override
            public void onBufferStart() {
            }

            @Override
            public void onBufferEnd() {
            }

            @Override
            public void onPrepared(IPlayerVideo p) {
                showPlaying(true);
            }
        });
        showPlaying(player.isPlaying());
    }

    public void setPlayInfo(BasePlayInfo playInfo) {
        this.playInfo = playInfo;
        if (playInfo == null) {
            return;
        }
        titleView.setText(playInfo.getTitle());
        Glide.with(getContext()).load(playInfo.getPic()).placeholder(R.drawable.loading).into(picView);
    }

    private void showPlaying(boolean playing) {
        playView.setImageResource(playing ? R.drawable.commonpage_mp3_remoteview_play : R.drawable.commonpage_mp3_remoteview_pause);
    }

    private void openDetail() {
        if (playInfo == null) {
            return;
        }
        ARouter.getInstance().build("/common_page/common_page_mp3_activity")
                .withString("title", playInfo.getTitle())
                .withString("url", playInfo.getUrl())
                .withString("picture", playInfo.getPic())
                .navigation();
    }

    /**
     * A length in seconds as m:ss, or h:mm:ss from an hour on: 65 gives "1:05".
     */
    public static String formatVideoLength(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }
}
