package com.fenmevik.component.mine.mvp.history3.decoration;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * Divider between the rows of a list, drawn with the drawable given by setDrawable.
 */
public class GridItemDecoration extends DividerItemDecoration {

    public GridItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
