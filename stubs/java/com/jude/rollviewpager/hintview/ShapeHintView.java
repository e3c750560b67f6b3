// Stand-in for RollViewPager (com.jude.rollviewpager), which Maven Central does not serve.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jude.rollviewpager.HintView;
import com.jude.rollviewpager.Util;

/**
 * Stand-in for RollViewPager's ShapeHintView: one dot per page; makeFocusDrawable() draws the current
 * page's dot, makeNormalDrawable() the others.
 */
public abstract class ShapeHintView extends LinearLayout implements HintView {

    public ShapeHintView(Context context) {
        this(context, null);
    }

    public ShapeHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public abstract Drawable makeFocusDrawable();

    public abstract Drawable makeNormalDrawable();

    @Override
    public void initView(int length) {
        removeAllViews();
        int margin = Util.dip2px(getContext(), 3);
        for (int i = 0; i < length; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i == current ? makeFocusDrawable() : makeNormalDrawable());
        }
    }
}
