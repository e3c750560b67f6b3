/*
 * Turns the raw offsets reported by AppBarLayout into three coarse states, and calls
 * onStateChanged only when the new state differs from the one last stored. A subclass therefore
 * hears about each transition once, not on every scrolled pixel.
 */
package com.fenmevik.component.matrix.utils;

import android.support.design.widget.AppBarLayout;

/**
 * AppBarLayout滑动监听
 *
 */
public abstract class AppBarLayoutStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * 表示距离顶部的偏移程度
     */
    public enum State {
        /**
         * 完全展开
         */
        EXPANDED,  // 完全展开
        /**
         * 完全折叠
         */
        COLLAPSED, // 完全折叠
        /**
         * 中间状态
         */
        INTERMEDIATE  // 中间值
    }

    /**
     * Starting at INTERMEDIATE means a first offset of 0, or a full collapse, fires a callback,
     * while a first in-between offset fires none.
     */
    private State state = State.INTERMEDIATE;  //默认中间值（距离顶部有头距离就是中间值）

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {   //1.完全展开，偏移为0
            if (state != State.EXPANDED) {   //从折叠到展开
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {  //2.完全折叠,完全折叠(距离顶部滑动值>=总滑动距离)
            // AppBarLayout reports offsets from 0 down to minus the scroll range, so the absolute
            // value is compared; with a range of 300, an offset of -300 counts as collapsed and
            // -299 as intermediate.
            if (state != State.COLLAPSED) {  //从展开到折叠
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {   //3.中间值
            if (state != State.INTERMEDIATE) {  //不是中间
                onStateChanged(appBarLayout, State.INTERMEDIATE);
            }
            state = State.INTERMEDIATE;
        }
    }


    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
