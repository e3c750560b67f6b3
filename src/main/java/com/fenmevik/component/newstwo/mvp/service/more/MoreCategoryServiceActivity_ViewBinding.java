/*
 * Finds the tab strip, close button and pager by id in the given root and assigns them to the
 * activity's fields; unbind sets them back to null. findRequiredViewAsType throws if a view is
 * missing or of the wrong type, and the activity checks for a null tabLayout to detect that the
 * bindings have been cleared.
 */
package com.fenmevik.component.newstwo.mvp.service.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MoreCategoryServiceActivity_ViewBinding implements Unbinder {
  private MoreCategoryServiceActivity target;

  @UiThread
  public MoreCategoryServiceActivity_ViewBinding(MoreCategoryServiceActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreCategoryServiceActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.iv_close = null;
    target.viewPager = null;
  }
}
