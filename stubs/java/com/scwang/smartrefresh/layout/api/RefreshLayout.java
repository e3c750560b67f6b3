// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which Maven Central does not serve.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (the library is not served): the layout as the
 * app's listeners see it.
 */
public interface RefreshLayout {

    ViewGroup getLayout();

    /** Ends a refresh: the header springs back. */
    RefreshLayout finishRefresh();

    /** Ends a load-more: the footer springs back. */
    RefreshLayout finishLoadMore();

    /** Ends a load-more and marks that there is no more data. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Sets or clears the no-more-data mark; while set, pulling up loads nothing. */
    RefreshLayout setNoMoreData(boolean noMoreData);
}
