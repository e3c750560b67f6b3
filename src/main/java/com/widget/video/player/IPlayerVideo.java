/*
 * Playback contract used by the control views: they register as listeners, drive start, pause,
 * seekTo, setVolume and setOrientation, and poll isPlaying.
 */
package com.widget.video.player;

import android.view.ViewGroup;

public interface IPlayerVideo {
    void start();

    void addListener(IPlayerListener listener);

    void setOrientation(PlayerDef.Orientation orientation);

    void seekTo(Long progress);

    void stop();

    void removeListener(IPlayerListener listener);

    boolean isPlaying();

    void pause();

    void release();

    long getCurrentPosition();

    long getDuration();

    void setDisPlayView(ViewGroup viewGroup);

    void setVideoPath(String path);

    /**
     * 设置音量
     */
    void setVolume(int volume);
}
