/*
 * Formats like counts for display and plays a short pop-up animation on a like icon. Counts above
 * 10000 become a count of ten-thousands with one decimal and a "w" suffix, counts of zero or below
 * become empty text or a fixed label, and other counts are printed as plain numbers.
 */
package com.fenmevik.component.commonsdk.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.text.DecimalFormat;

public class LikesUtil {



    public static String formatLikes(int likes){

        if (likes <= 0) {
            return "";
        }

        if (likes > 10000) {
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            // Rounds up to one decimal in units of 10000, e.g. 15000 gives 1.5 and formats as
            // "1.5w"; exactly 10000 falls through to "10000".
            return decimalFormat.format(Math.ceil((likes/1000.0))/10)+"w";
        }

        return likes + "";

    }

    /**
     * Same as formatLikes except that a count of zero or below shows the fixed label instead of an
     * empty string.
     */
    public static String formatLikesWithLabel(int likes) {

        if (likes <= 0) {
            return "点赞";
        }

        if (likes > 10000) {
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            // Rounding is always upward, so 10001 gives ceil(10.001) = 11, then 1.1, shown as
            // "1.1w".
            return decimalFormat.format(Math.ceil((likes / 1000.0)) / 10) + "w";
        }

        return likes + "";

    }

    /**
     * Over 1500 ms the view rises by unit dp and comes back while its scale grows from 0 to speed
     * and returns to 0; with three values each animator reaches its middle value at 750 ms.
     */
    public static void playLikeAnimation(View view, int unit, float speed){

        view.setVisibility(View.VISIBLE);

        ObjectAnimator translation = ObjectAnimator.ofFloat(view, "translationY", 0, -DisplayUtil.dp2px(view.getContext(), unit), 0);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0, speed, 0);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0, speed, 0);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1500);
        animatorSet.play(translation).with(scaleX).with(scaleY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
               // onAnimationEnd also runs after a cancel, so a cancelled animation hides the view
               // as well.
               view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
       animatorSet.start();
    }





}
