/*
 * Connects an EarlyBroadcastActivity to its layout. The constructor looks up six views in source
 * by id, stores them in the activity's fields and sends clicks on the toolbar menu text to the
 * activity's onClick, and unbind later clears all of it. The constructor must run before the
 * activity uses those fields, and unbind may run only once.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;

public class EarlyBroadcastActivity_ViewBinding implements Unbinder {
  private EarlyBroadcastActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View moreTextViewClickTarget;

  @UiThread
  public EarlyBroadcastActivity_ViewBinding(final EarlyBroadcastActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in that error message.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'loadingLayout'", LoadingLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu_textId, "field 'moreTextView' and method 'onClick'");
    target.moreTextView = Utils.castView(view, R.id.public_toolbar_menu_textId, "field 'moreTextView'", TextView.class);
    moreTextViewClickTarget = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps does not run onClick
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.menuRelativeLayout = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'menuRelativeLayout'", RelativeLayout.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.activity_early_broadcast_imageviewId, "field 'ivThumb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarlyBroadcastActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.webView = null;
    target.title = null;
    target.moreTextView = null;
    target.menuRelativeLayout = null;
    target.ivThumb = null;

    moreTextViewClickTarget.setOnClickListener(null);
    moreTextViewClickTarget = null;
  }
}
