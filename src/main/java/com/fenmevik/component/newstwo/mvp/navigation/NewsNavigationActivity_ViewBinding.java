/*
 * Binds NewsNavigationActivity's toolbar title and menu fields to views found in the source view,
 * and clears both fields again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewsNavigationActivity_ViewBinding implements Unbinder {
  private NewsNavigationActivity target;

  @UiThread
  public NewsNavigationActivity_ViewBinding(NewsNavigationActivity target, View source) {
    this.target = target;

    // Both ids are required; a missing view or a wrong view type throws during construction.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'menu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNavigationActivity target = this.target;
    // Guards against a second unbind: after the first call, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.publicToolbarTitle = null;
    target.menu = null;

    this.target = null;
  }
}
