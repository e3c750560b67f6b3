package com.fenmevik.component.jzvideoplayer.view;

import android.content.Context;

import cn.jzvd.JZResizeTextureView;

/**
 * The texture view the players install as JZMediaManager.textureView; going fullscreen reads its
 * rotation (getRotation) to choose the screen orientation.
 */
public class ZhiyiResizeTextureView extends JZResizeTextureView {

    public ZhiyiResizeTextureView(Context context) {
        super(context);
    }
}
