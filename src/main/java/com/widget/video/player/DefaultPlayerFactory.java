/*
 * Singleton factory that builds the playback engine from an options map. Whatever the options
 * hold, it returns a VideoTXVodPlayer for the given context, and it turns any failure while
 * building into an unchecked exception.
 */
package com.widget.video.player;

import android.content.Context;

import com.widget.video.player.tx.VideoTXVodPlayer;

import java.util.Map;

public class DefaultPlayerFactory implements IPlayerFactory {
    private static DefaultPlayerFactory instance;
    public static String playerTypeKey = "playerType";

    private DefaultPlayerFactory() {

    }

    /**
     * Lazily creates the single instance. The unlocked check skips the lock once the instance
     * exists, and the second check inside the lock stops two threads from each creating one.
     */
    public static DefaultPlayerFactory getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (DefaultPlayerFactory.class) {
            if (instance == null) {
                instance = new DefaultPlayerFactory();
            }
            return instance;
        }
    }

    @Override
    public IPlayerVideo createPlayer(Context context, Map<String, Object> options) {
        try {
            if (options == null) {
                return new VideoTXVodPlayer(context);
            }

            // A value under this key that is not a PlayType makes the cast throw, and the catch
            // below turns that into a RuntimeException.
            PlayType playType = (PlayType) options.get(playerTypeKey);
            if (playType == null) {
                return new VideoTXVodPlayer(context);
            }

            // Every type yields a VideoTXVodPlayer; a missing key also gets the default.
            switch (playType) {
                case TX_PLAYER:
                default:

                    return new VideoTXVodPlayer(context);

            }

        } catch (Exception e) {
            throw new RuntimeException("创建播放器失败");
        }
    }
}
