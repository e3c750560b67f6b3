package com.fenmevik.component.commonpage.mvp.globalaudioservice.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

/**
 * Background pictures for the blurred backdrop of the audio page.
 */
public class BlurUtil {

    /**
     * The picture scaled to the screen's width, keeping its proportions.
     */
    public static Bitmap zoomImg(Bitmap bitmap, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = Math.max(1, metrics.widthPixels);
        int height = Math.max(1, Math.round(bitmap.getHeight() * (width / (float) bitmap.getWidth())));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
