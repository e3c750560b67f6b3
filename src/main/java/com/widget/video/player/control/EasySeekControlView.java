/*
 * Bottom control bar that mirrors player progress into a seek bar and two time labels. It seeks
 * the player when the user releases the bar, and toggles volume and orientation from two buttons.
 * Progress comes in through onProgress and goes out through seekTo in the same units, since the
 * bar's max is set to the reported duration. Mute and landscape state are this view's own flags
 * and are never read back from the player.
 */
package com.widget.video.player.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.widget.video.R;
import com.widget.video.player.IPlayerListener;
import com.widget.video.player.IPlayerVideo;
import com.widget.video.player.PlayerDef;

import java.util.Formatter;
import java.util.Locale;

public class EasySeekControlView extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, IPlayerListener {
    private TextView currentTimeText;
    private SeekBar seekBar;
    private TextView totalTimeText;
    private ImageView volumeToggle;
    private ImageView fullscreenToggle;
    /**
     * Starts false, so the first volume tap mutes.
     */
    private boolean muted;
    /**
     * Starts false, so the first fullscreen tap requests LANDSCAPE.
     */
    private boolean landscapeMode;
    private IPlayerVideo player;
    private Context context;

    public EasySeekControlView(Context context) {
        super(context);
        init(context);
    }

    public EasySeekControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EasySeekControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        LayoutInflater.from(context).inflate(R.layout.easycontrol_seek, this, true);
        this.context = context;
        currentTimeText = findViewById(R.id.current);
        seekBar = findViewById(R.id.bottom_seek_progress);
        totalTimeText = findViewById(R.id.total);
        volumeToggle = findViewById(R.id.volume_image_toggle);
        fullscreenToggle = findViewById(R.id.fullscreen);

        volumeToggle.setOnClickListener(this);
        fullscreenToggle.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);


    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.volume_image_toggle) {

            if (muted) {
                volumeToggle.setImageResource(R.drawable.video_player_vol_up);
                // Unmuting restores a fixed level of 75, not the level in use before muting.
                player.setVolume(75);
            } else {
                player.setVolume(0);
                volumeToggle.setImageResource(R.drawable.video_player_vol_down);
            }
            muted = !muted;
        } else if (id == R.id.fullscreen) {

            // Requests the opposite of the last request and then flips the flag; the player's
            // actual orientation is never checked.
            player.setOrientation(landscapeMode ? PlayerDef.Orientation.PORTRAIT : PlayerDef.Orientation.LANDSCAPE);

            landscapeMode = !landscapeMode;
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Also fires for the setProgress calls made in onProgress, so the label updates both while
        // dragging and during playback.
        currentTimeText.setText(formatTime(progress));
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getProgress() == 0) {
            seekBar.setProgress(0);
        }

        currentTimeText.setText(formatTime(seekBar.getProgress()));

        // Seeking happens only on release, so dragging moves the label but not playback.
        player.seekTo(Long.valueOf(seekBar.getProgress()));
    }

    public void setiPlayerVideo(IPlayerVideo player) {
        this.player = player;
        this.player.addListener(this);
    }

    @Override
    public void onStart(IPlayerVideo player) {

    }

    @Override
    public void onStop(IPlayerVideo player) {

    }

    @Override
    public void onPause(IPlayerVideo player) {

    }

    @Override
    public void onCompleted(IPlayerVideo player) {

    }

    @Override
    public void onError(IPlayerVideo player, long position, long duration) {

    }

    @Override
    public void onProgress(IPlayerVideo player, long position, long duration) {
        // A zero duration hides the labels and the bar; INVISIBLE rather than GONE keeps their
        // space in the layout.
        if (duration == 0) {
            currentTimeText.setVisibility(INVISIBLE);
            totalTimeText.setVisibility(INVISIBLE);
            seekBar.setVisibility(INVISIBLE);
        } else {
            currentTimeText.setVisibility(VISIBLE);
            totalTimeText.setVisibility(VISIBLE);
            seekBar.setVisibility(VISIBLE);

            // Max is set before progress so the new position is not clamped to an older, smaller
            // max.
            seekBar.setMax((int) duration);
            seekBar.setProgress((int) position);
            currentTimeText.setText(formatTime(position));
            totalTimeText.setText(formatTime(duration));
        }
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

    @Override
    public void onPrepared(IPlayerVideo player) {

    }

    /**
     * 将秒数格式化为 分:秒 或 时:分:秒
     */
    public static String formatTime(long time) {
        // Splits the count into seconds modulo 60, whole minutes, and hours derived from minutes.
        // For example, 3725 gives hours 1, minutes 62 and seconds 5, formatted as 01 : 02 : 05,
        // while 125 gives 02 : 05.
        final float totalSeconds = time;
        final int seconds = (int) (totalSeconds % 60F);
        final int minutes = (int) (totalSeconds / 60F);
        final int hours = (int) (minutes / 60F);

        String timeText;

        final StringBuilder stringBuilder = new StringBuilder();
        // Formatting uses the device's default locale, which decides the digits shown.
        final Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());

        stringBuilder.setLength(0);

        if (hours > 0) {
            timeText = formatter.format("%02d : %02d : %02d", hours, minutes % 60, seconds).toString();
        } else {
            timeText = formatter.format("%02d : %02d", minutes, seconds).toString();
        }

        formatter.close();

        return timeText;
    }
}
