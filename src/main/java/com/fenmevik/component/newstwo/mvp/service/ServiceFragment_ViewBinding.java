/*
 * Binds ServiceFragment's tab layout, pager, back button, loading layout and status bar view by
 * id, and wires back-button clicks to target.onClick. The back button is also kept in
 * webBackClickView, so unbind can remove its listener after clearing the fields. Because target is
 * cleared first, a second unbind throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.statusbar.StatusBarHeightView;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View webBackClickView;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout_service, "field 'mTablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_service, "field 'mViewPager'", ViewPager.class);
    View view;
    // Found as a plain View first, so the same object can be cast into webBack and also given the
    // listener. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.web_back, "field 'webBack' and method 'onClick'");
    target.webBack = Utils.castView(view, R.id.web_back, "field 'webBack'", AppCompatImageView.class);
    webBackClickView = view;
    // The debouncing listener ignores a click that comes before the main thread has re-enabled
    // clicks after the previous one, then passes the tapped view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.root, "field 'loadingView'", LoadingLayout.class);
    target.statusBarHeightView = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBarHeightView'", StatusBarHeightView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewPager = null;
    target.webBack = null;
    target.loadingView = null;
    target.statusBarHeightView = null;

    // Done through the saved view, because webBack has already been nulled at this point.
    webBackClickView.setOnClickListener(null);
    webBackClickView = null;
  }
}
