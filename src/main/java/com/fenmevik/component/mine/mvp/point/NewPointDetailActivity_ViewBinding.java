/*
 * Binds NewPointDetailActivity's title, tab layout and pager fields to views in source, failing if
 * any id is missing or has another type, and nulls them on unbind; no click handlers are bound.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.flyco.tablayout.SlidingTabLayout;

public class NewPointDetailActivity_ViewBinding implements Unbinder {
  private NewPointDetailActivity target;

  @UiThread
  public NewPointDetailActivity_ViewBinding(NewPointDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.mine_activity_point_detail_tablayoutId, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpagerId, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPointDetailActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above.
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
