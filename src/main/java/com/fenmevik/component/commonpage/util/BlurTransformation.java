/*
 * A Glide bitmap transformation that blurs an image. It first shrinks the source by the sampling
 * factor onto a pooled or new ARGB_8888 bitmap. It then blurs that bitmap with RenderScript on API
 * 18 and above, falling back to the library's FastBlur when RenderScript throws or on older
 * devices. equals, hashCode and updateDiskCacheKey all depend only on radius and sampling, so
 * instances with the same pair share Glide cache entries.
 */
package com.fenmevik.component.commonpage.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.RSRuntimeException;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

public class BlurTransformation extends BitmapTransformation {

    private static String charsetName = "UTF-8";
    private static Charset charset = Charset.forName(charsetName);
    /**
     * A fixed prefix of the disk cache key; changing it makes earlier cached blurred results miss.
     */
    private static final byte[] idBytes = "com.sample.glidetest.BlurTransformation".getBytes(charset);

    private static int defaultRadius = 25;
    private static int defaultSampling = 1;

    private Context context;

    // BitmapPool是Glide中的一个 内存缓存池，里面有很多图片
    private BitmapPool bitmapPool;

    private int radius;
    private int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        // Uses Glide's shared bitmap pool, so the working bitmap may be a reused one rather than a
        // new allocation.
        this(context, Glide.get(context).getBitmapPool(), radius, sampling);
    }

    public BlurTransformation(Context context, BitmapPool pool, int radius, int sampling) {
        this.context = context;
        this.bitmapPool = pool;
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // This is integer division: a 1080x1920 source with sampling 4 gives a 270x480 working
        // bitmap. Sampling must be at least 1, because 0 would divide by zero.
        int scaledWidth = toTransform.getWidth() / sampling;
        int scaledHeight = toTransform.getHeight() / sampling;

        // 先从图片内存缓存池中找找有没有可以复用的Bitmap
        // 按采样率缩小图片，提高模糊速度
        Bitmap bitmap = bitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        // Falls back to a fresh allocation when the pool has no bitmap of that size and config.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }

        // 然后高斯模糊处理 Bitmap

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling draws the full-size source into the smaller bitmap, and
        // FILTER_BITMAP_FLAG smooths the downscale.
        canvas.scale(1 / (float)sampling, 1 / (float)sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        Bitmap result = null;
        if (Build.VERSION.SDK_INT >= 18) {
            try {
                result = RSBlur.blur(context, bitmap, radius);
            } catch (RSRuntimeException ignored) {
                result = FastBlur.blur(bitmap, radius, true);
            }
        } else {
            result = FastBlur.blur(bitmap, radius, true);
        }

        return result;
    }


    @Override
    public int hashCode() {
        // Kept consistent with equals by adding radius weighted by 1000 and sampling weighted by
        // 10 to the prefix hash; radius 25 with sampling 1 adds 25010.
        return "com.sample.glidetest.BlurTransformation".hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BlurTransformation
                && ((BlurTransformation) obj).radius == radius
                && ((BlurTransformation) obj).sampling == sampling;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
        // Appends radius and sampling as text, such as "25,1", so different settings produce
        // different disk cache keys.
        messageDigest.update((radius + "," + sampling).getBytes(charset));
    }
}
