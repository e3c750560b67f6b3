/*
 * Stand-in for Tencent LiteAV's TXCloudVideoView (see TXVodPlayer): the view a player renders into.
 * Nothing renders here; it is a plain FrameLayout that takes the size it is given.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public void updateVideoViewSize(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = height;
            setLayoutParams(params);
        }
    }
}
