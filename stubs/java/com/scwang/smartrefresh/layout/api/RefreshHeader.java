// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which Maven Central does not serve.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** Stand-in for SmartRefreshLayout 1.x's RefreshHeader: the view shown above the content while pulling down. */
public interface RefreshHeader {

    View getView();

    void onStateChanged(RefreshState state);
}
