/*
 * Binds PointIntroActivity's title, status, list and WebView fields from a root view and nulls
 * them on unbind. unbind may be called only once.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;

public class PointIntroActivity_ViewBinding implements Unbinder {
  private PointIntroActivity target;

  @UiThread
  public PointIntroActivity_ViewBinding(PointIntroActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The WebView comes from R.id.intro. As with the other fields, a missing or mistyped view
    // throws with the field name in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.intro, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointIntroActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields, including the WebView, drops the activity's references to its views.
    target.tvTitle = null;
    target.statusView = null;
    target.recyclerView = null;
    target.webView = null;
  }
}
