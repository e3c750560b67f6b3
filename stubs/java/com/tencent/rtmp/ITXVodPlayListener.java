/*
 * Stand-in for Tencent LiteAV's ITXVodPlayListener (see TXVodPlayer here): the listener the VOD
 * player reports its events to.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {

    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
