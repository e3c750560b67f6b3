/*
 * Binds ServiceFragment2's view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor fills all nine fields. findRequiredViewAsType throws if an
 * id is absent or the view has another type, so the layout must contain every id with the expected
 * class. unbind clears target before the fields, so a second call throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ServiceFragment2_ViewBinding implements Unbinder {
  private ServiceFragment2 target;

  @UiThread
  public ServiceFragment2_ViewBinding(ServiceFragment2 target, View source) {
    // Kept so unbind can clear the same fields later. Its null value also marks the bindings as
    // already cleared.
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.head_view = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'head_view'", LinearLayout.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.rl_top_bar_search = Utils.findRequiredViewAsType(source, R.id.rl_top_bar_search, "field 'rl_top_bar_search'", RelativeLayout.class);
    target.et_serach = Utils.findRequiredViewAsType(source, R.id.et_serach, "field 'et_serach'", EditText.class);
    target.iv_serach = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'iv_serach'", ImageView.class);
    // R.id.root is bound as the LoadingLayout, so the view with that id must be a LoadingLayout.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.root, "field 'loadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the fragment holds no views after unbind; reading any of them afterwards gives
    // null.
    target.tabLayout = null;
    target.viewPager = null;
    target.head_view = null;
    target.ll_tab = null;
    target.rl_search = null;
    target.rl_top_bar_search = null;
    target.et_serach = null;
    target.iv_serach = null;
    target.loadingView = null;
  }
}
