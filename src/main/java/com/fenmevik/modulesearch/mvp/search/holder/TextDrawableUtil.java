/*
 * Puts a drawable on one side of a TextView and sets the gap between the drawable and the text.
 * The bounds are set from the drawable's minimum size first. Then direction is matched by
 * substring in the order left, top, right, bottom.
 */
package com.fenmevik.modulesearch.mvp.search.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * TextView 图文混排工具类
 */
public class TextDrawableUtil {
    public static void setTextDrawable(Context context, TextView textView, int res, String direction, int padding) {
        Drawable drawable = context.getResources().getDrawable(res);
        // A null drawable clears all four compound drawables and returns before the padding is
        // applied.
        if (drawable == null) {
            textView.setCompoundDrawables(null, null, null, null);
            return;
        }
        // setCompoundDrawables uses the drawable's own bounds, so they are set here to its minimum
        // size. Without them it would draw with empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // contains is checked in this order, so a direction such as "topleft" places the drawable
        // on the left. A text with none of the four words clears all sides.
        if (direction.contains("left")) {
            textView.setCompoundDrawables(drawable, null, null, null);
        } else if (direction.contains("top")) {
            textView.setCompoundDrawables(null, drawable, null, null);
        } else if (direction.contains("right")) {
            textView.setCompoundDrawables(null, null, drawable, null);
        } else if (direction.contains("bottom")) {
            textView.setCompoundDrawables(null, null, null, drawable);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
        // 设置padding
        textView.setCompoundDrawablePadding(padding);
    }
}
