/*
 * Looks up the tab layout, view pager and loading layout in the fragment's root view by id and
 * stores them in the fragment's fields. A view that is missing or of another type makes the lookup
 * throw with the field's name, and unbind nulls the fields again.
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
import com.flyco.tablayout.SlidingTabLayout;

public class MatrixSubFragment_ViewBinding implements Unbinder {
  private MatrixSubFragment target;

  @UiThread
  public MatrixSubFragment_ViewBinding(MatrixSubFragment target, View source) {
    // The target is kept so that unbind can clear its fields later.
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.newstwo_fragment_sub_menu_tablayoutId, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.newstwo_fragment_sub_menu_viewpagerId, "field 'viewPager'", ViewPager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.newstwo_fragment_sub_menu_loadinglayoutId, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixSubFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.loadingLayout = null;
  }
}
