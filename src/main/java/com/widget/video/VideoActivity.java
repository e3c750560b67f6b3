/*
 * Hosts a single player view. On creation it sets the view's path to a stream and starts playback,
 * and on destruction it releases the view.
 */
package com.widget.video;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.widget.video.player.view.EasyPlayerView;

public class VideoActivity extends AppCompatActivity {
    EasyPlayerView playerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        playerView = findViewById(R.id.video);
        playerView.setVideoPath("http://stream.example/live/channel1/720p.m3u8/1656032400000,1656035100000");
        playerView.start();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ties the player's lifetime to this activity's.
        playerView.release();

    }
}
