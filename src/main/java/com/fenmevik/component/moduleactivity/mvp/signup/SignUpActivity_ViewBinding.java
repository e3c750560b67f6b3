/*
 * Connects SignUpActivity's two input fields and its submit view to the layout, and routes clicks
 * on the submit view to onClick. The constructor performs the lookups and attaches the listener.
 * unbind reverses both and may run only once.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.moduleactivity.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View tvSignUpView;

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", AppCompatEditText.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mRealName'", AppCompatEditText.class);
    // The submit view is looked up once and used twice, as the mSignUp field and as the click
    // source. It is kept in tvSignUpView so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'mSignUp' and method 'onClick'");
    target.mSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'mSignUp'", TextView.class);
    tvSignUpView = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset runs on the main thread.
    // As a result, a fast double tap normally reaches onClick only once.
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
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mRealName = null;
    target.mSignUp = null;

    // Detaching the listener drops the anonymous listener, and with it that listener's reference
    // to the activity.
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
  }
}
