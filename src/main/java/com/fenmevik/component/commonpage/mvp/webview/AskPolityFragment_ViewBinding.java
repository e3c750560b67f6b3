/*
 * Binds the fragment's web view, navigation bar and bottom bar by id, and routes clicks on the
 * back and forward buttons to onViewClicked. unbind reverses all of this once and clears the
 * fragment's view fields.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.webview.view.WebViewBackView;

public class AskPolityFragment_ViewBinding implements Unbinder {
  private AskPolityFragment target;

  private View backView;

  private View forwardView;

  @UiThread
  public AskPolityFragment_ViewBinding(final AskPolityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    target.webviewBackRoot = Utils.findRequiredViewAsType(source, R.id.webviewBackRoot, "field 'webviewBackRoot'", WebViewBackView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap moves history one step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forward, "method 'onViewClicked'");
    forwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AskPolityFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are null afterwards, which is why the fragment's visibility callbacks check
    // webView.
    target.webView = null;
    target.webviewBackRoot = null;
    target.bottom = null;

    // The listeners are removed so the buttons no longer reference the fragment.
    backView.setOnClickListener(null);
    backView = null;
    forwardView.setOnClickListener(null);
    forwardView = null;
  }
}
