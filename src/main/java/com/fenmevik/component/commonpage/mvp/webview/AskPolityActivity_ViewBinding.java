/*
 * Wires AskPolityActivity's toolbar views from a root view. It finds the title, toolbar, menu and
 * close views by id and fails with the quoted field description if any is missing or of the wrong
 * type. It routes clicks on the menu, close and back views to onViewClicked, and keeps those three
 * views so unbind can detach their listeners.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class AskPolityActivity_ViewBinding implements Unbinder {
  private AskPolityActivity target;

  private View closeView;

  private View menuView;

  private View backView;

  @UiThread
  public AskPolityActivity_ViewBinding(final AskPolityActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu' and method 'onViewClicked'");
    target.publicToolbarMenu = Utils.castView(view, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    menuView = view;
    // DebouncingOnClickListener suppresses repeated clicks fired in quick succession, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_toolbar_close, "field 'publicToolbarClose' and method 'onViewClicked'");
    target.publicToolbarClose = Utils.castView(view, R.id.public_toolbar_close, "field 'publicToolbarClose'", RelativeLayout.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back view has no activity field; it is bound only for its click handler, and
    // onViewClicked recognises it by R.id.public_toolbar_back.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    backView = view;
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
    AskPolityActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read null and the views no longer hold listeners
    // pointing back to it.
    target.publicToolbarTitle = null;
    target.toolbar = null;
    target.publicToolbarMenu = null;
    target.publicToolbarClose = null;

    menuView.setOnClickListener(null);
    menuView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
