/*
 * Sets one compound drawable on a TextView at its minimum size, choosing the side from a direction
 * string. All compound drawables are cleared when the drawable is null or the direction matches no
 * side.
 */
package com.fenmevik.component.commonpage.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.TextView;

public class TextDrawableUtil {
    /**
     * 为文字添加左右或上下的小图标。
     * @param textView
     * @param resid
     * @param direction "top" 代表添加在头部, "left"代表添加在左边, "right"代表添加在右边，"bottom"代表添加在底部。设置其它的会去掉图片
     * @param padding
     */
    public static void setCompoundDrawable(Context mContext, TextView textView, @DrawableRes int resid, String direction, int padding) {
        Drawable drawable = mContext.getResources().getDrawable(resid);
        // A null drawable clears every side rather than leaving an old icon in place.
        if (drawable == null) {
            textView.setCompoundDrawables(null, null, null, null);
            return;
        }
        // setCompoundDrawables uses the bounds already set on the drawable, so without this call
        // the icon would have no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 设置边界


        // Substring matching is checked in the order left, top, right, bottom, so "topleft"
        // resolves to left. Only one side is set and the other sides are cleared.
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
        // Padding is applied even when the drawables were cleared.
        textView.setCompoundDrawablePadding(padding);
    }
}
