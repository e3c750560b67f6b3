/*
 * Makes smooth scrolling in a linear RecyclerView end with the target item centred rather than
 * just brought into view. smoothScrollToPosition hands the target to a private scroller whose
 * distance is the gap between the item's centre and the visible area's centre.
 */
package com.fenmevik.component.commonres.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 *
 * RecyclerView 居中管理器
 */
public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext()) ;
        smoothScroller.setTargetPosition(position);
        this.startSmoothScroll(smoothScroller);
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        // Lays out items beyond the visible area, using twice the view's height as extra space.
        return getHeight() * 2;
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {
        CenterSmoothScroller(Context context){
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Moves the view so the two centres meet; e.g. box 0..1000 (centre 500) and view
            // 800..1000 (centre 900) give -400. The snap preference is ignored.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
    }
}
