/*
 * Callbacks a player sends to its registered views. The control views here switch icons, the
 * loading image and the seek bar from them, and leave the other callbacks empty.
 */
package com.widget.video.player;

/**
 * 播放器回调
 */
public interface IPlayerListener {
    void onStart(IPlayerVideo player);

    void onStop(IPlayerVideo player);

    void onPause(IPlayerVideo player);

    void onCompleted(IPlayerVideo player);

    void onError(IPlayerVideo player, long position, long duration);

    void onProgress(IPlayerVideo player, long position, long duration);

    void onSeekTo(IPlayerVideo player, long position, long duration);

    void onBufferStart();

    void onBufferEnd();

    void onPrepared(IPlayerVideo player);



}
