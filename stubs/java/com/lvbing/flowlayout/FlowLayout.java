// Stand-in for lvbing's FlowLayout fork (com.lvbing.flowlayout), which Maven Central does not serve.
package com.lvbing.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for lvbing's FlowLayout: lays its children out left to right, starting a new line when
 * one is full. While limited it shows only its first two lines and tells whether more exist.
 */
public class FlowLayout extends ViewGroup {

    /** Lines shown while the layout is limited. */
    private static final int LIMIT_LINES = 2;

    private boolean limit = true;
    private boolean overFlow;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
        requestLayout();
    }

    /** Whether there are more lines than are shown while limited. */
    public boolean isOverFlow() {
        return overFlow;
    }

    /** Whether the layout is limited to its first lines. */
    public boolean isLimit() {
        return limit;
    }

    /** Walks the children line by line; with layout true it places them, hiding the lines past the limit. */
    private int arrange(int lineLimit, boolean layout) {
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int line = 0;
        overFlow = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            if (x > 0 && x + childWidth > lineLimit) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
                line++;
            }
            if (line >= LIMIT_LINES) {
                overFlow = true;
            }
            boolean shown = !limit || line < LIMIT_LINES;
            if (layout) {
                int left = getPaddingLeft() + x + params.leftMargin;
                int top = getPaddingTop() + y + params.topMargin;
                if (shown) {
                    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                } else {
                    child.layout(0, 0, 0, 0);
                }
            }
            x += childWidth;
            if (shown) {
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            }
        }
        return y + lineHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int lineLimit = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                widest += child.getMeasuredWidth();
            }
        }
        int height = arrange(lineLimit, false) + getPaddingTop() + getPaddingBottom();
        int width = Math.min(widest, lineLimit) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arrange(getWidth() - getPaddingLeft() - getPaddingRight(), true);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
