/*
 * Wires an IntroFragment to its inflated layout: the constructor finds the web view, title and
 * share buttons, stores some of them in the fragment's fields and sends clicks on all five share
 * buttons to onViewClicked. The clicked views are kept here so unbind can detach their listeners
 * and clear the fragment's fields. unbind works once; a second call throws.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.matrix.R;

public class IntroFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private IntroFragment target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View sinaWeiboView;

  private View dingdingView;

  private View wechatView;

  private View wechatMomentsView;

  private View qqView;

  @UiThread
  public IntroFragment_ViewBinding(final IntroFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or it is not a WebView; the quoted text names
    // the field in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'webView'", WebView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.share_sinaweibo, "field 'share_sinaweibo' and method 'onViewClicked'");
    target.share_sinaweibo = Utils.castView(view, R.id.share_sinaweibo, "field 'share_sinaweibo'", ImageView.class);
    sinaWeiboView = view;
    // Ignores clicks that arrive in quick succession, so a double tap starts one share rather than
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_dingding, "field 'share_dingding' and method 'onViewClicked'");
    target.share_dingding = Utils.castView(view, R.id.share_dingding, "field 'share_dingding'", ImageView.class);
    dingdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This button has no field in the fragment, so only its click listener is set.
    view = Utils.findRequiredView(source, R.id.share_wechat, "method 'onViewClicked'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat_moments, "method 'onViewClicked'");
    wechatMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onViewClicked'");
    qqView = view;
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
    IntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the teardown so any later unbind hits the check above.
    this.target = null;

    target.webView = null;
    target.titleTV = null;
    target.share_sinaweibo = null;
    target.share_dingding = null;

    // Each listener captures the fragment, so removing them drops the views' references to it.
    sinaWeiboView.setOnClickListener(null);
    sinaWeiboView = null;
    dingdingView.setOnClickListener(null);
    dingdingView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    wechatMomentsView.setOnClickListener(null);
    wechatMomentsView = null;
    qqView.setOnClickListener(null);
    qqView = null;
  }
}
