/*
 * ButterKnife binder for BaseSecondLoginActivity. The constructor looks each view up in source by
 * id, casts it and stores it in the activity's fields, then wires the area view's clicks to
 * target.onClick. unbind reverses this, nulling every field and detaching the click listener. The
 * target reference doubles as the bound flag, so the order is construct once, then unbind once.
 */
package com.fenmevik.component.mine.base.secondpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class BaseSecondLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which both releases the activity and marks the binding as cleared.
   */
  private BaseSecondLoginActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View areaClickView;

  @UiThread
  public BaseSecondLoginActivity_ViewBinding(BaseSecondLoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing from source or the view has another type, so a layout lacking any of these views
    // fails here rather than later.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_titleId, "field 'titleTextView'", TextView.class);
    View view;
    // A single lookup serves both the field and the click handler, which is why the description
    // names both; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.mine_send_activity_common_areaId, "field 'areaTextView' and method 'onClick'");
    target.areaTextView = Utils.castView(view, R.id.mine_send_activity_common_areaId, "field 'areaTextView'", TextView.class);
    areaClickView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread's next message, so a fast double tap reaches onClick once and opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.mine_send_activity_common_edit_mobileId, "field 'mobileEditText'", EditText.class);
    target.verifyContainer = Utils.findRequiredViewAsType(source, R.id.mine_send_activity_common_conatiner_verifyId, "field 'verifyContainer'", RelativeLayout.class);
    target.verifyTextView = Utils.findRequiredViewAsType(source, R.id.mine_send_activity_common_textview_verifyId, "field 'verifyTextView'", TextView.class);
    target.verifyEditText = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_edit_verifyId, "field 'verifyEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_edit_passwordId, "field 'passwordEditText'", EditText.class);
    target.forgetPasswordTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_text_forget_passwordId, "field 'forgetPasswordTextView'", TextView.class);
    target.againPasswordEditText = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_edit_again_passwordId, "field 'againPasswordEditText'", EditText.class);
    target.inviteEditText = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_edit_inviteId, "field 'inviteEditText'", EditText.class);
    target.confirmTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_confirmId, "field 'confirmTextView'", TextView.class);
    target.userAgrementCheckBox = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_checkbox_useragrementId, "field 'userAgrementCheckBox'", CheckBox.class);
    target.zzTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_textview_zzzId, "field 'zzTextView'", TextView.class);
    target.userAgrementTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_useragrementId, "field 'userAgrementTextView'", TextView.class);
    target.personPolicyTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_person_policyId, "field 'personPolicyTextView'", TextView.class);
    target.verifyViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_container_verifyId, "field 'verifyViewGroup'", ViewGroup.class);
    target.passwordViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_container_passwordId, "field 'passwordViewGroup'", ViewGroup.class);
    target.againPasswordViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_container_again_passwordId, "field 'againPasswordViewGroup'", ViewGroup.class);
    target.inviteViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_container_inviteId, "field 'inviteViewGroup'", ViewGroup.class);
    target.userAgrementViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_container_useragrementId, "field 'userAgrementViewGroup'", ViewGroup.class);
    target.mobileViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_send_activity_common_container_mobileId, "field 'mobileViewGroup'", ViewGroup.class);
    // The toolbar title is looked up in the same source as the page views, so source must contain
    // both the toolbar and the page layout.
    target.publicTitleTextView = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSecondLoginActivity target = this.target;
    // Because target is null after the first call, unbind is valid exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    // Nulling each view reference lets destroyed views be collected even while the activity object
    // lives on.
    target.titleTextView = null;
    target.areaTextView = null;
    target.mobileEditText = null;
    target.verifyContainer = null;
    target.verifyTextView = null;
    target.verifyEditText = null;
    target.passwordEditText = null;
    target.forgetPasswordTextView = null;
    target.againPasswordEditText = null;
    target.inviteEditText = null;
    target.confirmTextView = null;
    target.userAgrementCheckBox = null;
    target.zzTextView = null;
    target.userAgrementTextView = null;
    target.personPolicyTextView = null;
    target.verifyViewGroup = null;
    target.passwordViewGroup = null;
    target.againPasswordViewGroup = null;
    target.inviteViewGroup = null;
    target.userAgrementViewGroup = null;
    target.mobileViewGroup = null;
    target.publicTitleTextView = null;

    // The listener holds target, so it is removed too; otherwise the view would keep routing
    // clicks into an unbound activity.
    areaClickView.setOnClickListener(null);
    areaClickView = null;
  }
}
