/*
 * Gives each grid item a top gap of the full spacing and horizontal gaps of half the spacing
 * toward its neighbours, with no gap at the outer left and right edges. getItemOffsets takes an
 * item's column from its adapter position modulo the layout manager's span count. When the
 * span-size lookup reports that position 0 takes three spans, that first item is treated as a wide
 * header and later positions are shifted down by one before the column is computed.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder2;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonsdk.utils.DisplayUtil;

public class MyGridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Spacing in pixels: 6dp converted once at construction using the given context.
     */
    int spacing;

    public MyGridItemDecoration(Context context) {
        spacing = DisplayUtil.dp2px(context, 6.0F);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast assumes the RecyclerView uses a GridLayoutManager; any other layout manager
        // makes this line throw ClassCastException.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int column = gridLayoutManager.getSpanCount();

        // Half the spacing; two neighbouring cells each add half, so the gap between columns is
        // one full spacing.
        int frame = spacing / 2;
        int position = parent.getChildAdapterPosition(view);

        boolean isHasSizeLookup = gridLayoutManager.getSpanSizeLookup() != null;
        if(!isHasSizeLookup){
            // Example with column 3: position 5 gives columnIndex 2, the last column, so it gets
            // half spacing on the left and none on the right.
            int columnIndex = position % column;
            if(columnIndex == 0){
                outRect.set(0,spacing,frame ,0);
            } else if (columnIndex == (column - 1)){
                outRect.set(frame,spacing, 0, 0);
            } else {
                outRect.set(frame, spacing, frame ,0);
            }
        } else {
            //如果带有mSpanSizeLookup
            if(gridLayoutManager.getSpanSizeLookup().getSpanSize(0) == 3){ //一列占据三份SpanCount
                if(position == 0){ //第一张图片占据3列
                    // The wide first item keeps no left gap and half spacing on the right, the
                    // same as a first-column cell.
                    outRect.set(0, spacing, frame, 0);
                } else { //占据一列
                    position--;

                    int columnIndex = position % column;
                    if(columnIndex == 0){ //第一列
                        outRect.set(0,spacing,frame ,0);
                    } else if (columnIndex == (column - 1)){ //最后一列
                        outRect.set(frame,spacing, 0, 0);
                    } else {
                        outRect.set(frame, spacing, frame ,0);
                    }
                }
            } else {
                // Without a three-span first item, columns are counted straight from the position,
                // as in the branch without a lookup.
                int columnIndex = position % column;
                if(columnIndex == 0){
                    outRect.set(0,spacing,frame ,0);
                } else if (columnIndex == (column - 1)){
                    outRect.set(frame,spacing, 0, 0);
                } else {
                    outRect.set(frame, spacing, frame ,0);
                }
            }
        }
    }
}
