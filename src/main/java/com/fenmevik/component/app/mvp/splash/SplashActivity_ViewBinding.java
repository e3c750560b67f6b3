/*
 * Wires the layout's jump_ad_layout view to SplashActivity.onViewClicked through a debouncing
 * click listener; unbind removes that listener, and a second unbind throws because target is
 * already cleared.
 */
package com.fenmevik.component.app.mvp.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.longquan.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View jumpAdView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;
    View view;

    // The layout must contain jump_ad_layout, or findRequiredView fails.
    view = Utils.findRequiredView(source, R.id.jump_ad_layout, "method 'onViewClicked'");
    jumpAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    jumpAdView.setOnClickListener(null);
    jumpAdView = null;
  }
}
