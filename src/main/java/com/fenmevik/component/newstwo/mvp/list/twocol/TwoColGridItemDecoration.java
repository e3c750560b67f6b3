/*
 * Reserves and paints gaps around RecyclerView cells, with a subclass choosing through
 * getDividerEdges which of a position's four sides get a gap. getItemOffsets makes room on those
 * sides, half of spacing on left and right and the full spacing on top and bottom, and onDraw
 * fills colored strips on the same sides. Both call getDividerEdges for the same position, so its
 * answer must stay the same between layout and drawing. The spacing is given in dp and converted
 * to pixels once, in the constructor.
 */
package com.fenmevik.component.newstwo.mvp.list.twocol;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

public abstract class TwoColGridItemDecoration extends RecyclerView.ItemDecoration {

    private Paint paint;
    /**
     * Gap size in pixels, truncated from the dp value; for example 12 dp at density 1.5 gives 18.
     */
    private int spacing;

    public TwoColGridItemDecoration(Context context, float spacing, @ColorInt int color) {
        this.spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, context.getResources().getDisplayMetrics());

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }


    /**
     * The int overload forwards to the float constructor, so both take the spacing in dp.
     */
    public TwoColGridItemDecoration(Context context, int spacing, @ColorInt int color) {
        this(context, (float) spacing, color);
    }


    /**
     * ItemDecoration.onDraw paints before the item views, so any part of a strip that reaches
     * under a neighboring cell is hidden by that cell.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // The layout position is used so the chosen edges match the layout being drawn.
            int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

            // The array is indexed by LEFT, TOP, RIGHT and BOTTOM, so it needs at least four
            // entries or this throws.
            boolean[] edges = getDividerEdges(position);
            if (edges[LEFT]) drawLeftDivider(view, c, parent);
            if (edges[TOP]) drawTopDivider(view, c, parent);
            if (edges[RIGHT]) drawRightDivider(view, c, parent);
            if (edges[BOTTOM]) drawBottomDivider(view, c, parent);
        }

    }

    private void drawBottomDivider(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

        // Horizontal strips extend one spacing past both sides of the child, so they meet the
        // vertical strips at the corners.
        int left = child.getLeft() - layoutParams.leftMargin - spacing;
        int right = child.getRight() + layoutParams.rightMargin + spacing;
        int top = child.getBottom() + layoutParams.bottomMargin;
        int bottom = top + spacing;

        c.drawRect(left, top, right, bottom, paint);
    }

    private void drawTopDivider(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

        int left = child.getLeft() - layoutParams.leftMargin - spacing;
        int right = child.getRight() + layoutParams.rightMargin + spacing;
        int top = child.getTop() - layoutParams.topMargin - spacing;
        int bottom = top + spacing;

        c.drawRect(left, top, right, bottom, paint);
    }

    private void drawLeftDivider(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

        // Vertical strips likewise extend one spacing above and below, and sit just outside the
        // child's left margin.
        int top = child.getTop() - layoutParams.topMargin - spacing;
        int bottom = child.getBottom() + layoutParams.bottomMargin + spacing;
        int right = child.getLeft() - layoutParams.leftMargin;
        int left = right - spacing;

        c.drawRect(left, top, right, bottom, paint);
    }

    private void drawRightDivider(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

        int top = child.getTop() - layoutParams.topMargin - spacing;
        int bottom = child.getBottom() + layoutParams.bottomMargin + spacing;
        int left = child.getRight() + layoutParams.rightMargin;
        int right = left + spacing;

        c.drawRect(left, top, right, bottom, paint);
    }

    /**
     * Worked case: with spacing 24 px and both side edges set, a cell gets 12 px on each side, so
     * two neighbors leave 24 px between them. Each drawn side strip is the full 24 px wide and
     * reaches under the neighbor.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        int position = layoutParams.getViewLayoutPosition();

        boolean[] edges = getDividerEdges(position);

        int left = edges[LEFT] ? spacing / 2 : 0;
        // Top and bottom get the whole spacing rather than half.
        int top = edges[TOP] ? spacing : 0;
        int right = edges[RIGHT] ? spacing / 2 : 0;
        int bottom = edges[BOTTOM] ? spacing : 0;

        outRect.set(left, top, right, bottom);
    }


    /**
     * Positions in the getDividerEdges array; subclasses that fill the array by index 0 to 3 rely
     * on this order.
     */
    private static final int LEFT = 0;
    private static final int TOP = 1;
    private static final int RIGHT = 2;
    private static final int BOTTOM = 3;

    /**
     * Called for each visible child on every draw pass and for each item during layout.
     */
    public abstract boolean[] getDividerEdges(int position);
}
