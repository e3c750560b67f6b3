/*
 * Looks up the loading view, tab strip and pager of a VisualPhotoListFragment in its inflated
 * layout, and clears all three references when unbound.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class VisualPhotoListFragment_ViewBinding implements Unbinder {
  private VisualPhotoListFragment target;

  @UiThread
  public VisualPhotoListFragment_ViewBinding(VisualPhotoListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, and the quoted field
    // name appears in the error message.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'loadingView'", LoadingLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisualPhotoListFragment target = this.target;
    // The first unbind nulls target, so calling unbind twice fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
