/*
 * Stand-in for EasyGlide (me.bzcoder.easyglide, not served by Maven Central): one-line image loading.
 * It hands on to the served Glide 4.9.0, with glide-transformations for rounded corners.
 */
package me.bzcoder.easyglide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class EasyGlide {
    /** Drawable shown while an image loads and when it fails, unless a call names its own. */
    public static int placeHolderImageView;

    /** url is anything Glide loads: a URL or path String, a drawable id, a Uri, a File... */
    public static void loadImage(Context context, Object url, ImageView imageView) {
        loadImage(context, url, imageView, placeHolderImageView);
    }

    public static void loadImage(Context context, Object url, ImageView imageView, int placeHolder) {
        load(context, url, imageView, placeHolder, new RequestOptions());
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        loadCircleImage(context, url, imageView, placeHolderImageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView, int placeHolder) {
        load(context, url, imageView, placeHolder, RequestOptions.circleCropTransform());
    }

    public static void loadRoundCornerImage(Context context, String url, int radius, int margin, ImageView imageView) {
        loadRoundCornerImage(context, url, radius, margin, imageView, placeHolderImageView);
    }

    public static void loadRoundCornerImage(Context context, String url, int radius, int margin, ImageView imageView, int placeHolder) {
        load(context, url, imageView, placeHolder,
                new RequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(radius, margin)));
    }

    /** Fetches an image into Glide's caches ahead of its use. */
    public static void preloadImage(Context context, String url) {
        Glide.with(context).load(url).preload();
    }

    private static void load(Context context, Object url, ImageView imageView, int placeHolder, RequestOptions options) {
        Glide.with(context).load(url).apply(options.placeholder(placeHolder).error(placeHolder)).into(imageView);
    }
}
