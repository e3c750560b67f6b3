/*
 * Computes per-item offsets for a grid RecyclerView so that every column gets the same share of
 * horizontal spacing and every row after the first is pushed down by verticalSpacing.
 */
package com.fenmevik.component.newstwo.mvp.service.util;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 垂直混合间距
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int verticalSpacing;
    private int spacing;

    public GridSpaceItemDecoration(int spanCount,int verticalSpacing,int horizontalSpacing) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.spacing = horizontalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With spanCount 3 and spacing 30, the columns get left/right 0/20, 10/10 and 20/0. Each
        // item therefore loses 20, and each gap between neighbours adds up to 30.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
