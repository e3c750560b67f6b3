/*
 * Loads an image path into an ImageView through Glide, showing the same loading drawable while the
 * request runs and if it fails.
 */
package com.fenmevik.component.commonres.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.R;

public class GlideUtils {

    public static void loadImage(Context context, String path , ImageView imageView){
        Glide.with(context)
                .load(path)
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(imageView);
    }
}
