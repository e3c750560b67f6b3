/*
 * Plays a short pulse on a view: a 300 ms animator runs from 1.1 down to 1.0, and on every frame
 * updateScale copies the animated value into both the X and Y scale, so the view jumps slightly
 * larger and settles back to its normal size.
 */
package com.fenmevik.component.commonsdk.utils;

import android.animation.ValueAnimator;
import android.view.View;

import java.lang.ref.WeakReference;

public class AnimUtils {



    public static void startPulseAnimation(View view){


        WeakReference<View> viewWeakReference = new WeakReference<View>(view);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.1f, 1.0f).setDuration(300);

        valueAnimator.start();

        valueAnimator.addUpdateListener(animation -> updateScale(view,animation));

    }












    private static void updateScale(View view,ValueAnimator animation) {
        float cVal = (Float) animation.getAnimatedValue();
        view.setScaleX(cVal);
        view.setScaleY(cVal);
    }

}
