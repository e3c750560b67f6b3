/*
 * Links BindOauthActivity's six view fields to their views in the root and routes taps on the code
 * and submit buttons to onViewClicked. unbind clears the fields and removes both click listeners.
 */
package com.fenmevik.component.mine.mvp.bindOauthActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class BindOauthActivity_ViewBinding implements Unbinder {
  private BindOauthActivity target;

  /**
   * References to the clickable views are kept only so unbind can remove their listeners.
   */
  private View getVerifyCodeView;

  private View registerView;

  @UiThread
  public BindOauthActivity_ViewBinding(final BindOauthActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editTel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'editTel'", AppCompatEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", AppCompatEditText.class);
    // The view is looked up once, cast into the field, and given a click listener, so a missing
    // view throws before any listener is set.
    view = Utils.findRequiredView(source, R.id.GetVerifyVode, "field 'mGetVerifyVode' and method 'onViewClicked'");
    target.mGetVerifyVode = Utils.castView(view, R.id.GetVerifyVode, "field 'mGetVerifyVode'", AppCompatTextView.class);
    getVerifyCodeView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // which keeps a double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", AppCompatTextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindOauthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.editTel = null;
    target.editCode = null;
    target.mGetVerifyVode = null;
    target.tvRegister = null;

    // Removing the listeners stops late taps from calling into the activity after its fields are
    // cleared.
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
