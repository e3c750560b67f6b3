/*
 * Binds RegisterAndForgetActivity's clickable views: once the base binding has run, the
 * constructor finds four required views in source and routes each one's debounced clicks to the
 * activity's OnClick. unbind must run once; it drops the target, clears every listener and view
 * reference, then unbinds the base class, and a second call throws IllegalStateException.
 */
package com.fenmevik.component.mine.mvp.register.secondpage;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity_ViewBinding;

public class RegisterAndForgetActivity_ViewBinding extends BaseSecondLoginActivity_ViewBinding {
  private RegisterAndForgetActivity target;

  /**
   * Each view field is kept only so unbind can remove its listener.
   */
  private View verifyContainerView;

  private View confirmView;

  private View userAgreementView;

  private View privacyPolicyView;

  @UiThread
  public RegisterAndForgetActivity_ViewBinding(final RegisterAndForgetActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the string names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.mine_send_activity_common_conatiner_verifyId, "method 'OnClick'");
    verifyContainerView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the previous one, which stops double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_confirmId, "method 'OnClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_useragrementId, "method 'OnClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_person_policyId, "method 'OnClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling the target first makes a repeated unbind hit this check.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    verifyContainerView.setOnClickListener(null);
    verifyContainerView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}
