/*
 * Binds the activity's view fields to views looked up by id under the given root view and clears
 * them on unbind. The constructor uses ButterKnife's findRequiredViewAsType, so a missing view or
 * one of the wrong class fails while the binding is being built rather than later. unbind sets
 * every bound field back to null.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghumatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class PingHuMatrixListActivity_ViewBinding implements Unbinder {
  private PingHuMatrixListActivity target;


  @UiThread
  public PingHuMatrixListActivity_ViewBinding(PingHuMatrixListActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutId, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpagerId, "field 'viewPager'", ViewPager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayoutId, "field 'loadingLayout'", LoadingLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'menu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingHuMatrixListActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binder no longer holds the
    // activity even if it outlives it.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.loadingLayout = null;
    target.publicToolbarTitle = null;
    target.menu = null;
  }
}
