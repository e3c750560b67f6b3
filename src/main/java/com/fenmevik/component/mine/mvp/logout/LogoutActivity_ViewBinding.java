/*
 * Binds LogoutActivity's view fields and its cancel-button click to views found under a given
 * root, and undoes that in unbind.
 */
package com.fenmevik.component.mine.mvp.logout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.mine.R;

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  private View cancelView;

  @UiThread
  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and the typed lookups also throw if
    // the view has another class.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbarMenu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agree_protocol, "field 'agreement'", AppCompatCheckBox.class);
    target.logoutContainer = Utils.findRequiredViewAsType(source, R.id.logout_layout, "field 'logoutContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    // The view is kept so that unbind can detach its listener, which holds a reference to the
    // activity.
    cancelView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before
    // forwarding to onViewClicked.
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
    LogoutActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.publicToolbarTitle = null;
    target.publicToolbarMenu = null;
    target.agreement = null;
    target.logoutContainer = null;

    // Removing the listener releases the activity reference held by the anonymous click handler.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
