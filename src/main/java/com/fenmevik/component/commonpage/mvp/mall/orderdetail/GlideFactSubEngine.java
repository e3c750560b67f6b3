/*
 * Supplies images to Matisse's picker by handing each load to Glide. Thumbnails, both still and
 * GIF, are forced into a resize-by-resize square, center-cropped and drawn over the given
 * placeholder. Full images are sized to resizeX by resizeY and loaded at high priority, and only
 * still images also get fitCenter.
 */
package com.fenmevik.component.commonpage.mvp.mall.orderdetail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideFactSubEngine implements ImageEngine {
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);

    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // fitCenter keeps the whole image visible inside the resizeX by resizeY box without
        // cropping.
        Glide.with(context).load(uri).override(resizeX, resizeY).priority(Priority.HIGH).fitCenter().into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // No scale transform is set here, unlike loadImage, and no placeholder is passed.
        Glide.with(context).load(uri).override(resizeX, resizeY).priority(Priority.HIGH).into(imageView);
    }
}
