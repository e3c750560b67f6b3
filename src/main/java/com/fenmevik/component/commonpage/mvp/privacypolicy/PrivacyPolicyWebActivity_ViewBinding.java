/*
 * Fills PrivacyPolicyWebActivity's title TextView, menu RelativeLayout and WebView with views
 * found by id under the source view, and nulls them on unbind so the activity stops holding them.
 */
package com.fenmevik.component.commonpage.mvp.privacypolicy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class PrivacyPolicyWebActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyWebActivity target;

  @UiThread
  public PrivacyPolicyWebActivity_ViewBinding(PrivacyPolicyWebActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if its id is absent or the view has
    // another type.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbarMenu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyWebActivity target = this.target;
    // Clearing target before the fields makes any repeat unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.publicToolbarMenu = null;
    target.webview = null;
  }
}
