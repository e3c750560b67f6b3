/*
 * Builds a player for a context from a loosely typed options map.
 */
package com.widget.video.player;

import android.content.Context;

import java.util.Map;

/**
 * 播放器工厂
 */
public interface IPlayerFactory {
    IPlayerVideo createPlayer(Context context, Map<String, Object> options);
}
