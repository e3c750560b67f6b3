/*
 * Stand-in for Tencent LiteAV's TXVodPlayer (com.tencent.liteav:LiteAVSDK_Professional). The SDK's
 * classes do not load on the JVM (they fail its verifier) and its decoder is native code, so this
 * file takes the player's place on the host. It is not a player: it opens, decodes and shows
 * nothing. It accepts the URL and reports to its listener, on the main thread, the events its
 * callers handle: prepared and begin after startPlay, then a progress event each second while it
 * runs, carrying the time it has run (the media's length is unknown here, so the duration is 0).
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;
    private static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    private static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private String url;
    private boolean playing;
    private boolean mute;
    /** Time run before the last start or resume, in ms. */
    private long playedMs;
    /** When the current run started (elapsedRealtime), valid while playing. */
    private long runStart;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("EVT_PLAY_PROGRESS_MS", (int) positionMs());
            bundle.putInt("EVT_PLAY_DURATION_MS", 0);
            report(PLAY_EVT_PLAY_PROGRESS, bundle);
            handler.postDelayed(this, 1000);
        }
    };

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setSurface(Surface surface) {
    }

    public int startPlay(String playUrl) {
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        stopPlay(true);
        url = playUrl;
        playedMs = 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (url == null) {
                    return;
                }
                report(PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
                report(PLAY_EVT_PLAY_BEGIN, new Bundle());
                setRunning(true);
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        setRunning(false);
        url = null;
        playedMs = 0;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        setRunning(false);
    }

    public void resume() {
        if (url != null) {
            setRunning(true);
        }
    }

    /** Seconds from the start. */
    public void seek(float seconds) {
        boolean wasPlaying = playing;
        setRunning(false);
        playedMs = (long) (Math.max(0, seconds) * 1000);
        setRunning(wasPlaying);
    }

    /** Seconds run so far. */
    public float getCurrentPlaybackTime() {
        return positionMs() / 1000f;
    }

    /** Unknown without a decoder: 0. */
    public float getDuration() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    private void setRunning(boolean on) {
        if (on == playing) {
            return;
        }
        if (on) {
            runStart = SystemClock.elapsedRealtime();
            playing = true;
            handler.postDelayed(progress, 1000);
        } else {
            playedMs = positionMs();
            playing = false;
            handler.removeCallbacks(progress);
        }
    }

    private long positionMs() {
        return playing ? playedMs + SystemClock.elapsedRealtime() - runStart : playedMs;
    }

    private void report(int event, Bundle bundle) {
        if (listener != null) {
            listener.onPlayEvent(this, event, bundle);
        }
    }
}
