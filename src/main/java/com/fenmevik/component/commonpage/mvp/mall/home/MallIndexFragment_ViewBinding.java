/*
 * Binds MallIndexFragment's banner, tab strip and pager fields to banner_view, tab_layout and vp
 * in the given root view, and clears all three in unbind.
 */
package com.fenmevik.component.commonpage.mvp.mall.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.jude.rollviewpager.RollPagerView;

public class MallIndexFragment_ViewBinding implements Unbinder {
    private MallIndexFragment target;

    @UiThread
    public MallIndexFragment_ViewBinding(MallIndexFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, so all three views
        // must exist in the fragment layout.
        target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'rollPagerView'", RollPagerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallIndexFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind throw instead of running twice.
        this.target = null;

        target.rollPagerView = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
