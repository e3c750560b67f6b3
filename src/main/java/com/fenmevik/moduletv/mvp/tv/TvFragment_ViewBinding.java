/*
 * Binds TvFragment's tab strip, pager and toolbar from the inflated root view. Each lookup throws
 * with the named field if the id is missing or the view has the wrong type. unbind nulls those
 * fields and the target, so a second call throws IllegalStateException.
 */
package com.fenmevik.moduletv.mvp.tv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;
import com.flyco.tablayout.SlidingTabLayout;

public class TvFragment_ViewBinding implements Unbinder {
  private TvFragment target;

  @UiThread
  public TvFragment_ViewBinding(TvFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_interactive, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_interactive, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TvFragment target = this.target;
    // The target reference is cleared on the first unbind, which makes repeated calls detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
  }
}
