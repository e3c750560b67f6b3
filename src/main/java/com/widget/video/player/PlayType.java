/*
 * Player kinds that DefaultPlayerFactory reads from its options under playerTypeKey.
 */
package com.widget.video.player;

/**
 * 播放器类型
 */
public enum  PlayType {
    TX_PLAYER;
}
