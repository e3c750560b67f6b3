/*
 * Binds RegisterAndUpdatePassActivity's fields to the views of its layout and routes clicks on
 * five views to onViewClicked. The constructor looks up each view by id and stores it in the
 * activity. For each clickable view it also keeps a private reference so unbind can later detach
 * the listener. unbind clears the activity's view fields and those listeners, and it may be called
 * only once.
 */
package com.fenmevik.component.mine.mvp.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class RegisterAndUpdatePassActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value marks the binding as already
   * released.
   */
  private RegisterAndUpdatePassActivity target;

  /**
   * This and the four View fields below exist only so unbind can remove the click listeners added
   * in the constructor.
   */
  private View verifyCodeView;

  private View registerView;

  private View agreementView;

  private View agreementLinkView;

  private View privacyPolicyView;

  @UiThread
  public RegisterAndUpdatePassActivity_ViewBinding(RegisterAndUpdatePassActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has the wrong type, so the layout must contain every bound id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editTel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'editTel'", AppCompatEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", AppCompatEditText.class);
    target.editInviteCode = Utils.findRequiredViewAsType(source, R.id.edit_invite_code, "field 'editInviteCode'", AppCompatEditText.class);
    // The same view serves as both the GetVerifyCode field and a click source, so it is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.GetVerifyCode, "field 'GetVerifyCode' and method 'onViewClicked'");
    target.GetVerifyCode = Utils.castView(view, R.id.GetVerifyCode, "field 'GetVerifyCode'", AppCompatTextView.class);
    verifyCodeView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, then passes the
    // view to onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", AppCompatEditText.class);
    target.editPwdTwice = Utils.findRequiredViewAsType(source, R.id.edit_pwd_twice, "field 'editPwdTwice'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", AppCompatTextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", AppCompatCheckBox.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.gpAgreement = Utils.findRequiredViewAsType(source, R.id.gp_agreement, "field 'gpAgreement'", Group.class);
    // tv_agreement and tv_privacy_policy are click sources only; the activity has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    agreementLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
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
    RegisterAndUpdatePassActivity target = this.target;
    // A second call throws rather than doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.editTel = null;
    target.editCode = null;
    target.editInviteCode = null;
    target.GetVerifyCode = null;
    target.editPwd = null;
    target.editPwdTwice = null;
    target.tvRegister = null;
    target.agreement = null;
    target.gpAgreement = null;

    // Removing each listener drops the anonymous class that refers to the activity, so the views
    // no longer reach it.
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    agreementLinkView.setOnClickListener(null);
    agreementLinkView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
