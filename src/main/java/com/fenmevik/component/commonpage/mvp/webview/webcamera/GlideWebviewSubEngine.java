/*
 * Glide-based image loader that the Matisse picker calls to draw thumbnails and full images. Each
 * method first asks getRealPathFromUri for a file path and loads that path, or loads the Uri
 * itself when the path comes back empty. The two thumbnail methods force a square resize by resize
 * size with center-crop over a placeholder. The two full-image methods ignore resizeX and resizeY
 * and load at normal priority, and only loadImage adds fitCenter.
 */
package com.fenmevik.component.commonpage.mvp.webview.webcamera;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * <p> 图片加载引擎
 */
public class GlideWebviewSubEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        String realPath = getRealPathFromUri(context, uri);
        // For example, resize 200 requests a 200x200 center-cropped bitmap, with the placeholder
        // shown while it loads.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(!TextUtils.isEmpty(realPath) ? realPath : uri)
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop();
        // The GIF thumbnail below builds the same request, so it is drawn through the same
        // Drawable pipeline.
        requestBuilder.into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        String realPath = getRealPathFromUri(context, uri);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(!TextUtils.isEmpty(realPath) ? realPath : uri)
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop();
        requestBuilder.into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        String realPath = getRealPathFromUri(context, uri);
        // The ternary is the reverse of the thumbnail one with the same result: the path when one
        // was found, otherwise the Uri.
        Glide.with(context)
                .load(TextUtils.isEmpty(realPath) ? uri : realPath)
                .priority(Priority.NORMAL)
                .fitCenter()
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        String realPath = getRealPathFromUri(context, uri);
        Glide.with(context)
                .load(TextUtils.isEmpty(realPath) ? uri : realPath)
                .priority(Priority.NORMAL)
                .into(imageView);
    }

    /**
     * Returns the Uri's own path for file scheme, otherwise the MediaStore DATA column of the
     * first row the provider returns; it returns "" when the query yields no cursor or no rows.
     */
    private String getRealPathFromUri(Context context, Uri uri) {
        String realPath = "";
        if (uri.getScheme().equals("file")) {
            realPath = uri.getPath();
        } else {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    realPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
                // The cursor is closed whether or not a row was read.
                cursor.close();
            }
        }
        return realPath;
    }

}
