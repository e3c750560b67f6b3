/*
 * Draws the banner page indicator as small rounded dots whose two colors are fixed when the view
 * is built. ShapeHintView obtains the indicator's look from the two overridden methods, which
 * build a new GradientDrawable on each call from the stored colors.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1101;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.jude.rollviewpager.Util;
import com.jude.rollviewpager.hintview.ShapeHintView;

/**
 * 可自定义选中与未选中颜色的页码指示点
 */
public class CommonBannerColorPointHintView extends ShapeHintView {
    /**
     * ARGB color ints, as produced by Color.parseColor or by resource lookup in BannerHolder.
     */
    private int selectColor;
    private int unselectColor;

    // 构造方法
    public CommonBannerColorPointHintView(Context context,int selectColor,int unselectColor) {
        super(context);
        this.selectColor = selectColor;
        this.unselectColor = unselectColor;
    }

    /**
     * makeFocusDrawable() and makeNormalDrawable() build the same shape and size and differ only in
     * color: makeFocusDrawable() uses selectColor, makeNormalDrawable() uses unselectColor.
     */
    @Override
    public Drawable makeFocusDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(selectColor); // 亮点的颜色
        // The corner radius is dip2px(2) on a dip2px(4) square, about half the side, so each dot
        // is drawn round.
        drawable.setCornerRadius(Util.dip2px(getContext(), 2)); // 设置圆角的大小
        drawable.setSize(Util.dip2px(getContext(), 4),
                Util.dip2px(getContext(), 4)); // 控件的大小
        return drawable;
    }

    @Override
    public Drawable makeNormalDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(unselectColor); // 非亮点的颜色
        drawable.setCornerRadius(Util.dip2px(getContext(), 2));
        // Same size as the focus dot, so selected and unselected dots line up and differ only in
        // color.
        drawable.setSize(Util.dip2px(getContext(), 4),
                Util.dip2px(getContext(), 4));
        return drawable;
    }
}
