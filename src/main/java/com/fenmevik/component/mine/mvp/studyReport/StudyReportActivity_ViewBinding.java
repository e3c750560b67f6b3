/*
 * Connects StudyReportActivity to its inflated layout. The constructor finds the tab layout, the
 * pager and the back icon by id, assigns the first two to the activity's fields, and routes
 * back-icon clicks to onViewClicked. unbind reverses this and may be called once.
 */
package com.fenmevik.component.mine.mvp.studyReport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.flyco.tablayout.SlidingTabLayout;

public class StudyReportActivity_ViewBinding implements Unbinder {
  private StudyReportActivity target;

  private View backView;

  @UiThread
  public StudyReportActivity_ViewBinding(final StudyReportActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops rapid repeat clicks before it forwards one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyReportActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
