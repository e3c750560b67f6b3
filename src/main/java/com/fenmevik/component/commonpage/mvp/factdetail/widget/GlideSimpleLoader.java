/*
 * Lets ImageWatcher load its images through Glide: each load call starts a Glide request for the
 * Uri into a new one-off target tied to the given context.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.lvbing.imagewatcher.ImageWatcher;

/**
 * Passes Glide load events for ImageWatcher back through its LoadCallback: ready goes to
 * onResourceReady, start to onLoadStarted, failure to onLoadFailed.
 */
public class GlideSimpleLoader implements ImageWatcher.Loader {
    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback callback) {
        // The raw SimpleTarget hands the result over as Object; Glide's default load of a Uri
        // yields a Drawable, which the cast below relies on.
        Glide.with(context).load(uri).into(new SimpleTarget() {
            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                onDrawableReady((Drawable) resource, transition);
            }

            // The transition is ignored, so the drawable reaches ImageWatcher without any Glide
            // animation.
            public void onDrawableReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callback.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                callback.onLoadStarted(placeholder);
            }
        });
    }
}
