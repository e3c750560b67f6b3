/*
 * Stand-in for EasyGlide's generated Glide API entry (me.bzcoder.easyglide.progress, not served by
 * Maven Central): requests built on the served Glide 4.9.0 (see GlideRequest).
 */
package me.bzcoder.easyglide.progress;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

public final class EasyGlideApp {
    private EasyGlideApp() {
    }

    /** A Drawable request bound to the context's lifecycle; load(..) names what it fetches. */
    public static GlideRequest<Drawable> with(Context context) {
        return new GlideRequest<>(Drawable.class, Glide.with(context).asDrawable());
    }
}
