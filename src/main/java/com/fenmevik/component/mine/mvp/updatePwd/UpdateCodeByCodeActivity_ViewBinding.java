/*
 * Connects UpdateCodeByCodeActivity to its layout. The constructor looks up each view by id in
 * source, casts it and stores it in the matching field, and gives tv_change_pwd a click listener
 * that calls onViewClicked. unbind undoes this once, clearing the seven fields and the listener.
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

public class UpdateCodeByCodeActivity_ViewBinding implements Unbinder {
  private UpdateCodeByCodeActivity target;

  private View changePwdView;

  @UiThread
  public UpdateCodeByCodeActivity_ViewBinding(final UpdateCodeByCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is of another type, so a
    // layout that drops one of these views fails here at bind time rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", AppCompatTextView.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", AppCompatEditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", AppCompatEditText.class);
    target.etNewPwdTwice = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_twice, "field 'etNewPwdTwice'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'onViewClicked'");
    target.tvChangePwd = Utils.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'", AppCompatTextView.class);
    // Kept so that unbind can still remove the listener after the target's fields are cleared.
    changePwdView = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, so a
    // fast double tap does not reach onViewClicked twice.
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
    UpdateCodeByCodeActivity target = this.target;
    // A second call throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvAccount = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwdTwice = null;
    target.tvChangePwd = null;

    changePwdView.setOnClickListener(null);
    changePwdView = null;
  }
}
