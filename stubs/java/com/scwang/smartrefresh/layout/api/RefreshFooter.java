// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which Maven Central does not serve.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** Stand-in for SmartRefreshLayout 1.x's RefreshFooter: the view shown below the content while pulling up. */
public interface RefreshFooter {

    View getView();

    void onStateChanged(RefreshState state);
}
