package com.fenmevik.component.jzvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenmevik.component.jzvideoplayer.view.ZhiyiResizeTextureView;
import com.fenmevik.newscomponent.jzvideoplayer.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.HashMap;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

/**
 * A CommonVideoView given a URL and started plays through its own overrides on JZ's MediaPlayer.
 * The view needs nothing of the app's start, so a plain Application hosts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonVideoViewTest {

    @After
    public void release() {
        JZVideoPlayer.releaseAllVideos();
    }

    @Test
    public void startedVideoPreparesThenPlaysWithItsOwnControls() {
        String url = "http://127.0.0.1:1/video.mp4";
        // Robolectric's MediaPlayer plays a source once told its length; this one renders its first
        // frame 1 ms in.
        ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(60000, 0);
        media.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url, new HashMap<>()), media);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonVideoView view = new CommonVideoView(activity);
        activity.setContentView(view);
        view.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "title");
        view.startVideo();

        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, view.currentState);
        assertTrue(JZMediaManager.textureView instanceof ZhiyiResizeTextureView);
        assertEquals(View.GONE, view.firstStartView.getVisibility());
        assertEquals(View.VISIBLE, view.loadingView.getVisibility());

        // A window hands the texture view its surface when it draws; Robolectric draws none.
        JZMediaManager.textureView.getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        Looper mediaLooper = JZMediaManager.instance().mMediaHandlerThread.getLooper();
        for (int i = 0; i < 50 && view.currentState != JZVideoPlayer.CURRENT_STATE_PLAYING; i++) {
            shadowOf(mediaLooper).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }

        assertEquals(JZVideoPlayer.CURRENT_STATE_PLAYING, view.currentState);

        // A tap on the picture shows the controls: the pause icon and the mute toggle.
        tap(view.textureViewContainer);
        assertEquals(R.mipmap.icon_video_suspend, shadowOf(view.startButton.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, view.volumeToggleView.getVisibility());
    }

    private static void tap(View target) {
        long now = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
