/*
 * Binds PingHuHaoFragment's three view fields by id from the inflated layout and clears them again
 * on unbind. Each lookup is required, so a missing view, or one of the wrong type, throws with the
 * field name in the message.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghuhao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class PingHuHaoFragment_ViewBinding implements Unbinder {
  private PingHuHaoFragment fragment;

  @UiThread
  public PingHuHaoFragment_ViewBinding(PingHuHaoFragment fragment, View source) {
    this.fragment = fragment;

    fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.newstwo_fragment_sub_menu_tablayoutId, "field 'tabLayout'", SlidingTabLayout.class);
    fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.newstwo_fragment_sub_menu_viewpagerId, "field 'viewPager'", ViewPager.class);
    fragment.loadingLayout = Utils.findRequiredViewAsType(source, R.id.newstwo_fragment_sub_menu_loadinglayoutId, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingHuHaoFragment target = this.fragment;
    // A second unbind throws, because the first one set fragment to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.loadingLayout = null;
  }
}
