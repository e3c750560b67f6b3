/*
 * Looks up the three required views of SubMenuSegmentFragment by id in its root view and assigns
 * them to its fields. unbind sets those fields back to null, and this binding can only be cleared
 * once.
 */
package com.fenmevik.component.newstwo.mvp.submenupage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SegmentTabLayout;

public class SubMenuSegmentFragment_ViewBinding implements Unbinder {
  private SubMenuSegmentFragment target;

  @UiThread
  public SubMenuSegmentFragment_ViewBinding(SubMenuSegmentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type. The quoted
    // text names the field in that error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.newstwo_fragment_sub_menu_tablayoutId, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.newstwo_fragment_sub_menu_viewpagerId, "field 'viewPager'", ViewPager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.newstwo_fragment_sub_menu_loadinglayoutId, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubMenuSegmentFragment target = this.target;
    // target is set to null on the first unbind, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.loadingLayout = null;
  }
}
