/*
 * Connects UpdateCodeByTelActivity to its layout. The constructor finds each view by id in source
 * and casts it into the matching field. Clicks on GetVerifyCode and on tv_change_pwd both go to
 * the one onViewClicked, which tells them apart by id. unbind runs once, clearing all seven fields
 * and removing both listeners.
 */
package com.fenmevik.component.mine.mvp.updatePwd;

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

public class UpdateCodeByTelActivity_ViewBinding implements Unbinder {
  private UpdateCodeByTelActivity target;

  private View getVerifyCodeView;

  private View changePwdView;

  @UiThread
  public UpdateCodeByTelActivity_ViewBinding(final UpdateCodeByTelActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type, so a
    // mismatch with the layout fails while binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", AppCompatTextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.GetVerifyCode, "field 'GetVerifyCode' and method 'onViewClicked'");
    target.GetVerifyCode = Utils.castView(view, R.id.GetVerifyCode, "field 'GetVerifyCode'", AppCompatTextView.class);
    // The raw views are kept in their own fields so that unbind can detach both listeners after
    // the target's fields are cleared.
    getVerifyCodeView = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, so a
    // quick double tap on resend does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'onViewClicked'");
    target.tvChangePwd = Utils.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'", AppCompatTextView.class);
    changePwdView = view;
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
    UpdateCodeByTelActivity target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvAccount = null;
    target.editCode = null;
    target.GetVerifyCode = null;
    target.editPwd = null;
    target.tvChangePwd = null;

    // Listeners are removed from the kept views, because the target's fields for them were already
    // cleared above.
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    changePwdView.setOnClickListener(null);
    changePwdView = null;
  }
}
