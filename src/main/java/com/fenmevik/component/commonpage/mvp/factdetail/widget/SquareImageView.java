package com.fenmevik.component.commonpage.mvp.factdetail.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;

/**
 * An image view as tall as it is wide.
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
