/*
 * Binds and clears the three views of UserAgreementActivity. The constructor looks each view up by
 * id in the source view and assigns it to the activity's field. unbind sets those fields to null
 * and may run only once.
 */
package com.fenmevik.component.mine.mvp.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.mine.R;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  /**
   * Lookup throws at bind time if an id is missing from the layout or its view has a different
   * type.
   */
  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mine_webView, "field 'mWebView'", MyX5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAgreementActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so a later call fails fast.
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.mWebView = null;
  }
}
