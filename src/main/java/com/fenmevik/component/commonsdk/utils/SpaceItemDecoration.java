/*
 * Adds a fixed gap before items of a RecyclerView driven by a LinearLayoutManager: a top offset in
 * vertical lists and a left offset in horizontal ones. The first item gets no gap unless
 * includeFirstItem is set, and the last item also gets a trailing gap when includeLastItem is set;
 * both flags start false.
 */
package com.fenmevik.component.commonsdk.utils;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    private boolean includeFirstItem = false;
    private boolean includeLastItem = false;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // space is read on every call, so a value from setSpace applies to offsets computed
        // afterwards; 0 adds no offsets.
        if(space == 0){

            return;
        }

        //设置布局方向
        if(orientation == -1) {
            // Orientation is read once and cached; a later orientation change or layout manager
            // swap is not picked up, and a non-linear manager throws IllegalStateException.
            getOrientation(parent);
        }

        int pos = parent.getChildAdapterPosition(view);

        // -1 is RecyclerView.NO_POSITION, such as for a view being removed; it gets no offset.
        if (pos == -1) {
            return;
        }

        if (pos == 0 && !includeFirstItem) {
            return;
        }

        if(orientation == LinearLayoutManager.VERTICAL){

            outRect.top = space;

            // The last position in the state's item count also gets a trailing gap equal to the
            // leading one; e.g. space 16 with 5 items gives item 4 a top and bottom of 16.
            if (includeLastItem && pos == state.getItemCount() - 1) {

                outRect.bottom = outRect.top;
            }

        }else {  //横向布局的时候

            outRect.left = space;

            if (includeLastItem && pos == state.getItemCount() - 1) {

                outRect.right = outRect.left;
            }

        }

    }

    /**
     * Stays -1 until resolved, then holds the layout manager's VERTICAL or HORIZONTAL value.
     */
    int orientation = -1;

    private int getOrientation(RecyclerView parent) {

        if (orientation == -1) {
            if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
                orientation = layoutManager.getOrientation();
            } else {
                throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
            }
        }
        return orientation;
    }

    public void setSpace(int space) {
        this.space = space;
    }





}
