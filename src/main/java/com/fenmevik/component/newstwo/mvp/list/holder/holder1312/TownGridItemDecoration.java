/*
 * Spaces the cells of a GridLayoutManager grid. Neighbouring columns each get half the spacing on
 * their facing sides, so every inner gap adds up to the full spacing while the outer edges get
 * none. Every row after the first gets the full spacing on top.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1312;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonsdk.utils.DisplayUtil;

public class TownGridItemDecoration extends RecyclerView.ItemDecoration{


    int spacing ;
    public TownGridItemDecoration(Context context) {
        // Computed once from the value DisplayUtil.dp2px returns for 10. hspacing below is half of
        // it, rounded down by integer division.
        spacing = DisplayUtil.dp2px(context,10);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //设置格式
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int count = parent.getChildCount();
        // The cast above throws ClassCastException if the parent uses any other layout manager.
        int spanCount = layoutManager.getSpanCount();

        int hspacing = spacing/2;


        // Example with 3 spans: position 4 is in column 1 and not in the first row, so it gets
        // (hspacing, spacing, hspacing, 0). With 1 span the column is always 0, giving only a
        // right offset.
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition < spanCount) {
            //顶部设置
            int column = itemPosition % spanCount;//当前列
            if(column == 0){
                outRect.set(0, 0, hspacing, 0);
            }else if(column == spanCount-1){
                outRect.set(hspacing, 0, 0, 0);
            } else{
                outRect.set(hspacing, 0, hspacing, 0);
            }
        } else{
            //下部
            int column = itemPosition % spanCount;
            if(column == 0){
                outRect.set(0, spacing, hspacing, 0);
            }else if(column == spanCount-1){
                outRect.set(hspacing, spacing, 0, 0);
            } else{
                outRect.set(hspacing, spacing, hspacing, 0);
            }
        }
    }

}
