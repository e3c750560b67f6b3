// Stand-in for HeaderViewPager (com.lzy.widget), which Maven Central does not serve.
package com.lzy.widget;

import android.view.View;

/**
 * Stand-in for HeaderViewPager's HeaderScrollHelper: knows the list the HeaderViewPager currently
 * hands scrolling to, and whether that list is at its top.
 */
public class HeaderScrollHelper {

    private ScrollableContainer container;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        this.container = container;
    }

    /** True when there is no list, or it cannot scroll further up. */
    public boolean isTop() {
        View view = container == null ? null : container.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }

    /** A page of a HeaderViewPager: gives the view that scrolls below the header. */
    public interface ScrollableContainer {

        View getScrollableView();
    }
}
