/*
 * Lays out a horizontal row of equal-width items, each inflated from a layout holding an
 * IndicateProgressView with id indicator. setItemCount must run before updateProgress, which looks
 * up itemCount children by index. For a given position, updateProgress completes the items before
 * it, animates the item at it over delayTime, and resets the ones after it.
 */
package com.fenmevik.component.commonres.widget.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.fenmevik.component.commonres.R;

public class IndicatorBar extends LinearLayout {

    private int itemCount;
    private int delayTime;

    public IndicatorBar(Context context) {
        this(context, null);
    }

    public IndicatorBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout();
        initAttributes(context, attrs);
    }

    private void setupLayout() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Without a delayTime attribute the default is 5000 ms.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.indicatorBar);
        delayTime = ta.getInt(R.styleable.indicatorBar_delayTime, 5 * 1000);
        ta.recycle();
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;

        // Old items are removed so each call leaves exactly itemCount children.
        removeAllViews();

        for (int i = 0; i < itemCount; i++) {
            // Width 0 with weight 1 gives every item an equal share of the row.
            addView(View.inflate(getContext(), R.layout.public_layout_indicator, null), i, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void updateProgress(int position) {
        if (position == 0) {
            for (int i = 0; i < itemCount; i++) {
                View childAt = getChildAt(i);
                // Each inflated item must contain a view with id indicator, or progressView is
                // null.
                IndicateProgressView progressView = childAt.findViewById(R.id.indicator);
                if (i == 0) {
                    progressView.startAnimation(delayTime);
                } else {
                    progressView.reset();
                }
            }
        } else if (position == itemCount) {
            for (int i = 0; i < itemCount; i++) {
                View childAt = getChildAt(i);
                IndicateProgressView progressView = childAt.findViewById(R.id.indicator);
                if (i == position) {
                    progressView.startAnimation(delayTime);
                } else {
                    progressView.complete();
                }
            }
        } else {
            // For itemCount 4 and position 2, items 0 and 1 complete, item 2 animates and item 3
            // resets; a negative position resets all and one above itemCount completes all.
            for (int i = 0; i < itemCount; i++) {
                View childAt = getChildAt(i);
                IndicateProgressView progressView = childAt.findViewById(R.id.indicator);
                if (i < position) {
                    progressView.complete();
                } else if (i == position) {
                    progressView.startAnimation(delayTime);
                } else {
                    progressView.reset();
                }
            }
        }
    }
}
