/*
 * Looks up seven views by id in the given root view and stores each one, checked against its
 * expected class, in a field of the fragment; unbind later sets those same fields back to null.
 * The constructor must run before unbind, and unbind may run only once, because it clears its own
 * reference to the fragment.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;

public class DuiBaFragment_ViewBinding implements Unbinder {
  private DuiBaFragment target;

  @UiThread
  public DuiBaFragment_ViewBinding(DuiBaFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has another class, so the layout ids and these types must stay in step.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    target.public_toolbar_title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'public_toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    target.publicToolbarClose = Utils.findRequiredViewAsType(source, R.id.public_toolbar_close, "field 'publicToolbarClose'", RelativeLayout.class);
    target.publicToolbarMenu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuiBaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any second unbind call throw above
    // instead of touching the fragment again.
    this.target = null;

    target.loadingView = null;
    target.webView = null;
    target.public_toolbar_title = null;
    target.toolbar = null;
    target.publicToolbarClose = null;
    target.publicToolbarMenu = null;
    target.publicToolbarBack = null;
  }
}
