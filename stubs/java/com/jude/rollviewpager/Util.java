// Stand-in for RollViewPager (com.jude.rollviewpager), which Maven Central does not serve.
package com.jude.rollviewpager;

import android.content.Context;

/** Stand-in for RollViewPager's Util. */
public class Util {

    /** dp to px. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
