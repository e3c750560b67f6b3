/*
 * Supplies RollPagerView's page indicator dots. ShapeHintView asks this class for one drawable for
 * the current page and one for the other pages, and each is a filled GradientDrawable in one of
 * the two colors passed to the constructor.
 */
package com.fenmevik.component.commonpage.mvp.mall.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.jude.rollviewpager.Util;
import com.jude.rollviewpager.hintview.ShapeHintView;

public class HomeBannerColorPointHintView extends ShapeHintView {

    private int normalColor;
    private int selectedColor;

    public HomeBannerColorPointHintView(Context context, int normalColor, int selectedColor) {
        super(context);
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    @Override
    public Drawable makeFocusDrawable() {
        // The shape is 4dp by 4dp with a 2dp corner radius, so each dot is drawn as a circle.
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setColor(normalColor);
        shapeDrawable.setCornerRadius(Util.dip2px(getContext(), 2f));
        shapeDrawable.setSize(Util.dip2px(getContext(), 4),Util.dip2px(getContext(), 4));
        return shapeDrawable;
    }

    @Override
    public Drawable makeNormalDrawable() {
        // This is the same 4dp circle as makeFocusDrawable; only the fill color differs.
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setColor(selectedColor);
        shapeDrawable.setCornerRadius(Util.dip2px(getContext(), 2f));
        shapeDrawable.setSize(Util.dip2px(getContext(), 4),Util.dip2px(getContext(), 4));
        return shapeDrawable;
    }
}
