/*
 * Connects InputInviteCodeActivity's annotated fields and click handler to its views. The
 * constructor finds four views in source by id, casts and assigns them, and routes clicks on the
 * confirm view to target.onClick. It keeps the target and that view so unbind can clear the fields
 * and detach the listener.
 */
package com.fenmevik.component.mine.mvp.inviteCode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class InputInviteCodeActivity_ViewBinding implements Unbinder {
  private InputInviteCodeActivity target;

  private View inviteCodeSureView;

  @UiThread
  public InputInviteCodeActivity_ViewBinding(final InputInviteCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type, so the
    // layout must contain all four.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.input_invite_code_et = Utils.findRequiredViewAsType(source, R.id.input_invite_code_et, "field 'input_invite_code_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.input_invite_code_sure, "field 'input_invite_code_sure' and method 'onClick'");
    target.input_invite_code_sure = Utils.castView(view, R.id.input_invite_code_sure, "field 'input_invite_code_sure'", TextView.class);
    inviteCodeSureView = view;
    // Clicks pass through DebouncingOnClickListener, which filters rapid repeat taps before
    // calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputInviteCodeActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.input_invite_code_et = null;
    target.input_invite_code_sure = null;

    inviteCodeSureView.setOnClickListener(null);
    inviteCodeSureView = null;
  }
}
