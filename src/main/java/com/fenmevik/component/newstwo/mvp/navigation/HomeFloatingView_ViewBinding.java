/*
 * Connects the four child views of HomeFloatingView to its fields and later clears them. The
 * constructor stores the target and fills each field from the source view, and unbind sets every
 * field to null and drops the target.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class HomeFloatingView_ViewBinding implements Unbinder {
  private HomeFloatingView target;

  @UiThread
  public HomeFloatingView_ViewBinding(HomeFloatingView target, View source) {
    this.target = target;

    target.rlSuspend = Utils.findRequiredViewAsType(source, R.id.rl_suspend, "field 'rlSuspend'", RelativeLayout.class);
    target.ivSuspend = Utils.findRequiredViewAsType(source, R.id.ivSuspend, "field 'ivSuspend'", ImageView.class);
    target.ivSuspendCloseBase = Utils.findRequiredViewAsType(source, R.id.ivSuspendCloseBase, "field 'ivSuspendCloseBase'", ImageView.class);
    target.ivSuspendClose = Utils.findRequiredViewAsType(source, R.id.ivSuspendClose, "field 'ivSuspendClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFloatingView target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlSuspend = null;
    target.ivSuspend = null;
    target.ivSuspendCloseBase = null;
    target.ivSuspendClose = null;

    this.target = null;
  }
}
