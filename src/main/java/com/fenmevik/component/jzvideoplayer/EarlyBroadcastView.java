package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayerStandard;

import com.fenmevik.newscomponent.jzvideoplayer.R;

/**
 * Early-broadcast player. The progress control progressBar is disabled, startButton always uses the early-broadcast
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
    public void init(Context context) {
        super.init(context);
        // progressBar stays disabled for this view's lifetime, so the user cannot change it.
        progressBar.setEnabled(false);
        sourceText = (TextView) findViewById(R.id.zaobao_sourceId);
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        // As in the short-video player, the base handler runs first and the buffering start and end then force currentState
        // to preparing or playing.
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
    public void onClick(View v) {
        int i = v.getId();
        // A tap on the thumb while playing or paused goes to onClickUiToggle() and skips the base click handling.
        if (i == R.id.thumb && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
            onClickUiToggle();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        thumbImageView.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.VISIBLE);

        loadingProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void updateStartImage() {
        // The icon is the same in every branch. Only the visibility of startButton, replayTextView and titleTextView's text differ.
        if (currentState == CURRENT_STATE_PLAYING) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.drawable.player_early_broad_icon);

            replayTextView.setVisibility(View.GONE);
        } else if (currentState == CURRENT_STATE_ERROR) {
            //这里开始按钮是隐藏的
            startButton.setVisibility(View.GONE);
            replayTextView.setVisibility(View.GONE);
            titleTextView.setText("");
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            //显示播放按钮
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.drawable.player_early_broad_icon);
            replayTextView.setVisibility(View.VISIBLE);
        } else if (currentState == CURRENT_STATE_PAUSE) {
            startButton.setImageResource(R.drawable.player_early_broad_icon);

            replayTextView.setVisibility(View.VISIBLE);
        } else {
            startButton.setImageResource(R.drawable.player_early_broad_icon);
            replayTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        startButton.setImageResource(R.drawable.player_early_broad_icon);
        updateLiveVisibility();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        updateLiveVisibility();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        startButton.setImageResource(R.drawable.player_early_broad_icon);
        // startProgressTimer() is skipped for live content.
        if (!live) {
            startProgressTimer();
        }
        updateLiveVisibility();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        updateLiveVisibility();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        updateLiveVisibility();

    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
    }

    @Override
    public void onStatePrepared() {
        // Unlike the short-video player, audio focus is requested every time this runs, whether or
        // not seekToInAdvance was set.
        if (seekToInAdvance != 0) {
            JZMediaManager.seekTo(seekToInAdvance);
            seekToInAdvance = 0;
        }
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);//获取系统音频服务
        am.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

    }

    @Override
    public void setAllControlsVisiblity(int topVisibility, int bottomVisibility, int startVisibility, int loadingVisibility, int thumbVisibility, int bottomProgressVisibility, int retryVisibility) {
        super.setAllControlsVisiblity(topVisibility, bottomVisibility, startVisibility, loadingVisibility, thumbVisibility, bottomProgressVisibility, retryVisibility);
        // bottomContainer is forced visible after the base decides the visibilities.
        bottomContainer.setVisibility(View.VISIBLE);

    }

    public void setLive(boolean live) {
        this.live = live;
    }

    private void updateLiveVisibility() {
        // Everything is reset first, and the live branch runs last so its values win. bottomContainer is set
        // VISIBLE here and then INVISIBLE when live.
        thumbImageView.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.INVISIBLE);
        replayTextView.setVisibility(INVISIBLE);
        topContainer.setVisibility(GONE);
        clarity.setVisibility(GONE);
        fullscreenButton.setVisibility(GONE);
        currentTimeTextView.setVisibility(View.VISIBLE);
        totalTimeTextView.setVisibility(View.VISIBLE);
        bottomContainer.setVisibility(View.VISIBLE);
        if (live) {
            progressBar.setVisibility(View.INVISIBLE);
            currentTimeTextView.setVisibility(View.INVISIBLE);
            totalTimeTextView.setVisibility(View.INVISIBLE);
            bottomProgressBar.setVisibility(View.GONE);
            bottomContainer.setVisibility(View.INVISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            currentTimeTextView.setVisibility(View.VISIBLE);
            totalTimeTextView.setVisibility(View.VISIBLE);
            bottomContainer.setVisibility(View.VISIBLE);
            bottomProgressBar.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void dissmissControlView() {
        // The same skip rule applies for the normal, error and auto complete states. Here bottomContainer and bottomProgressBar are shown rather than hidden.
        if (currentState == CURRENT_STATE_NORMAL
                || currentState == CURRENT_STATE_ERROR
                || currentState == CURRENT_STATE_AUTO_COMPLETE) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                bottomContainer.setVisibility(View.VISIBLE);
                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }
                if (currentScreen != SCREEN_WINDOW_TINY) {
                    bottomProgressBar.setVisibility(View.VISIBLE);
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
    public void startWindowTiny() {

    }

    @Override
    public void setUp(Object[] dataSourceObjects, int defaultUrlMapIndex, int screen, Object... objects) {
        // The data is always a two-element array. Exactly one input element gives {dataSourceObjects[0],
        // true}. Null or any other length gives {null, null}.
        Object[] dataSource = new Object[2];
        if (dataSourceObjects != null) {
            if (dataSourceObjects.length == 1) {
                dataSource[0] = dataSourceObjects[0];
                dataSource[1] = true;
            }
        }
        super.setUp(dataSource, defaultUrlMapIndex, screen, objects);
    }
}
