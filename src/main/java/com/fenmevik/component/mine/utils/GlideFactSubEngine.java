/*
 * Supplies the ImageEngine for the Matisse picker and loads every image through Glide. Thumbnails,
 * still or animated, are square resizeX × resizeX, center-cropped, with the picker's placeholder
 * shown while loading. Full images are decoded at resizeX × resizeY with high priority; still ones
 * fit inside the view, and GIFs get no explicit transform.
 */
package com.fenmevik.component.mine.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideFactSubEngine implements ImageEngine {
    @Override
    public void loadThumbnail(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        // Glide.with(context) ties the request to the lifecycle of the given context.
        Glide.with(context)                             //配置上下文
                .load(uri)                             //设置图片路径
                .placeholder(placeholder)              //加载缓冲
                .override(resizeX, resizeX)                //加载的大小
                .centerCrop()                          //图片位置
                .into(imageView);                      //控件
    }

    @Override
    public void loadGifThumbnail(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        // Builds the same request as loadThumbnail.
        Glide.with(context)                             //配置上下文
                .load(uri)                             //设置图片路径
                .placeholder(placeholder)              //加载缓冲
                .override(resizeX, resizeX)                //加载的大小
                .centerCrop()                          //图片位置
                .into(imageView);                      //控件
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)                             //配置上下文
                .load(uri)                             //设置图片路径
                .override(resizeX, resizeY)                //加载的大小
                .priority(Priority.HIGH)               //优先级
                .fitCenter()                           //图片位置
                .into(imageView);                      //控件
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Unlike loadImage, no fitCenter is applied, so the view's own scale type decides how the
        // frames fit.
        Glide.with(context)                             //配置上下文
                .load(uri)                             //设置图片路径
                .override(resizeX, resizeY)                //加载的大小
                .priority(Priority.HIGH)               //优先级
                .into(imageView);                      //控件
    }
}
