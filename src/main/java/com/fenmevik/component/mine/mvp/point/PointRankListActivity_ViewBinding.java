/*
 * Binds the ranking activity's tab layout and pager, and connects the back icon to onViewClicked
 * through a debouncing click listener. unbind nulls the fields and removes the listener, and it
 * can run only once.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.flyco.tablayout.SlidingTabLayout;

public class PointRankListActivity_ViewBinding implements Unbinder {
  private PointRankListActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View viewBackIv;

  @UiThread
  public PointRankListActivity_ViewBinding(final PointRankListActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    viewBackIv = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so one tap
    // cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointRankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the listener's reference to the activity.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
