/*
 * Process-wide singleton that remembers the one open side-slip row, so a different row is refused
 * until closeCurrent closes and forgets it. The holder class creates the instance on the first
 * getInstance call.
 */
package com.fenmevik.component.mine.mvp.widget.slidemenu;

public class SideSlipLayoutManager {

    private SideSlipLayout currentLayout;  // 当前展开的侧滑条目
    private static class LazyHolder {
        private static final SideSlipLayoutManager INSTANCE = new SideSlipLayoutManager();
    }


    private SideSlipLayoutManager(){}

    public static SideSlipLayoutManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * 记录当前展开的侧滑条目
     */
    public void setCurrentLayout(SideSlipLayout layout) {
        currentLayout = layout;
    }

    /**
     * 是否能够打开当前条目
     */
    public boolean canOpen(SideSlipLayout layout) {
        if (isCurrent(layout)) {
            return true;
        }
        // Any other row may open only when no row is recorded.
        return currentLayout == null;
    }

    /**
     * 当前条目是否为已经展开的条目
     */
    public boolean isCurrent(SideSlipLayout layout) {
        return layout == currentLayout;
    }

    /**
     * 关闭当前展开的条目
     */
    public void closeCurrent() {
        if (currentLayout != null) {
            currentLayout.close();
            currentLayout = null;
        }
    }
}
