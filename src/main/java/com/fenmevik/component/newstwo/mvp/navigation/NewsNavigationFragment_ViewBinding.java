/*
 * Finds the fragment's views in the inflated layout by id, assigns them to its fields and routes
 * clicks on the add-tab view to onClick through a debouncing listener. findRequiredView throws
 * when an id is missing from the layout, and the typed lookups also throw when the view is not the
 * expected class, so the layout and the fields must agree. unbind nulls every bound field and
 * detaches the click listener. A second unbind call fails because target has already been cleared.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.navigation.floatButton.LeadNewsFloatView;
import com.flyco.tablayout.SlidingTabLayout;

public class NewsNavigationFragment_ViewBinding implements Unbinder {
  private NewsNavigationFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View tabAddView;

  @UiThread
  public NewsNavigationFragment_ViewBinding(final NewsNavigationFragment target, View source) {
    this.target = target;

    target.tabLayoutWrap = Utils.findRequiredViewAsType(source, R.id.tab_layout_wrap, "field 'tabLayoutWrap'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    // The view is found once and used both for the tabAdd field and for the click listener.
    View view = Utils.findRequiredView(source, R.id.tab_add_tvId, "field 'tabAdd' and method 'onClick'");
    target.tabAdd = Utils.castView(view, R.id.tab_add_tvId, "field 'tabAdd'", TextView.class);
    tabAddView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so rapid taps on the add button call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", LinearLayout.class);
    target.homeFloatingView = Utils.findRequiredViewAsType(source, R.id.homeFloatingView, "field 'homeFloatingView'", LeadNewsFloatView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNavigationFragment target = this.target;
    // Calling unbind twice is rejected rather than silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutWrap = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.loadingLayout = null;
    target.tabAdd = null;
    target.tabContainer = null;
    target.homeFloatingView = null;

    // The listener holds the fragment through its captured target, so clearing it releases the
    // fragment from the view.
    tabAddView.setOnClickListener(null);
    tabAddView = null;
  }
}
