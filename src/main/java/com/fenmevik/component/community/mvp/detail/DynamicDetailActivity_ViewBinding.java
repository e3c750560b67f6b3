/*
 * Connects DynamicDetailActivity's web view, loading layout and toolbar menu fields to the views
 * with matching ids in the given root view, and sets those fields back to null on unbind so they
 * stop referencing the views. Each lookup throws if its view is absent or of another type.
 */
package com.fenmevik.component.community.mvp.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.community.R;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  private DynamicDetailActivity activity;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity activity, View source) {
    this.activity = activity;

    activity.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    activity.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    activity.publicToolbarMenu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity activity = this.activity;
    // Unbinding twice throws, because the first call has already cleared the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.webView = null;
    activity.loadingLayout = null;
    activity.publicToolbarMenu = null;
  }
}
