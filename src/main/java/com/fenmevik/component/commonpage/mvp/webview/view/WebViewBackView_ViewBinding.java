/*
 * Generated ButterKnife binding for WebViewBackView that fills its three ImageView fields and
 * sends their clicks to its onClick, and undoes both in unbind. The constructor does the same
 * steps for each button: find the required view, cast it into the target field, keep a private
 * reference, and attach a debouncing click listener. unbind clears the fields and listeners and
 * may run only once.
 */
package com.fenmevik.component.commonpage.mvp.webview.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

/**
 * <p> webView 浮动按钮
 */

public class WebViewBackView_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the target's fields; set to null on unbind, which marks the binding
   * as spent.
   */
  private WebViewBackView target;

  /**
   * Kept separately from the target's fields so unbind can still detach listeners after those
   * fields are cleared.
   */
  private View backView;
  private View forwardView;
  private View shareView;

  @UiThread
  public WebViewBackView_ViewBinding(final WebViewBackView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one is
    // processed, so a double tap fires onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forward, "field 'forward' and method 'onClick'");
    target.forward = Utils.castView(view, R.id.forward, "field 'forward'", ImageView.class);
    forwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewBackView target = this.target;
    // A second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.forward = null;
    target.share = null;

    // Removing the listeners releases the anonymous classes that hold the target.
    backView.setOnClickListener(null);
    backView = null;
    forwardView.setOnClickListener(null);
    forwardView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
