/*
 * Connects PersonalInfoActivity to its layout. The constructor looks up each view by id in source,
 * assigns it to the matching activity field, and attaches debounced click listeners that all
 * forward to the activity's single onClick method. It keeps its own references to the nine
 * clickable views so that unbind can detach their listeners after the activity's fields are
 * cleared. The constructor must run on the UI thread before the activity reads any bound field,
 * and unbind may be called only once.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the marker that the bindings
   * were already cleared.
   */
  private PersonalInfoActivity target;

  /**
   * The clickable views are kept here because unbind nulls the activity's fields before removing
   * listeners; headView has no activity field at all, so this is its only reference.
   */
  private View ivHeadView;

  private View updatePwdView;

  private View loginoutView;

  private View nicknameView;

  private View inviteCodeView;

  private View inputInviteCodeView;

  private View logoutView;

  private View shipAddressView;

  private View headView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
    this.target = target;

    // The findRequired* helpers throw if the id is missing from the layout or the view has the
    // wrong type, using the quoted description in the message, so a layout change fails here
    // rather than later as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    // Reused as a temporary for each clickable view, which is first looked up untyped, then cast
    // into the activity field and remembered locally.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    ivHeadView = view;
    // Every listener calls the same target.onClick, so the activity must tell the views apart by
    // their id; the debouncing listener keeps a rapid double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", AppCompatTextView.class);
    target.tvInputStatus = Utils.findRequiredViewAsType(source, R.id.input_status, "field 'tvInputStatus'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_pwd, "field 'rlUpdatePwd' and method 'onClick'");
    target.rlUpdatePwd = Utils.castView(view, R.id.rl_update_pwd, "field 'rlUpdatePwd'", RelativeLayout.class);
    updatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no cast and no listener, so there is nothing to remember here for
    // unbind.
    target.rl_update_pwd_view = Utils.findRequiredView(source, R.id.rl_update_pwd_view, "field 'rl_update_pwd_view'");
    // The id tv_logout fills the field loginout, while the id logout further down fills the field
    // logout; these are two different views, and both route to onClick.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'loginout' and method 'onClick'");
    target.loginout = Utils.castView(view, R.id.tv_logout, "field 'loginout'", TextView.class);
    loginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'rlnickname' and method 'onClick'");
    target.rlnickname = Utils.castView(view, R.id.rl_nickname, "field 'rlnickname'", RelativeLayout.class);
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invite_code, "field 'rlionvite' and method 'onClick'");
    target.rlionvite = Utils.castView(view, R.id.rl_invite_code, "field 'rlionvite'", RelativeLayout.class);
    inviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_input_invite_code, "field 'rlinputinvitecode' and method 'onClick'");
    target.rlinputinvitecode = Utils.castView(view, R.id.rl_input_invite_code, "field 'rlinputinvitecode'", RelativeLayout.class);
    inputInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClick'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", LinearLayout.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_input_ship_address, "field 'rl_input_ship_address' and method 'onClick'");
    target.rl_input_ship_address = Utils.castView(view, R.id.rl_input_ship_address, "field 'rl_input_ship_address'", RelativeLayout.class);
    shipAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is only a click target: no activity field receives it, and headView keeps it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    headView = view;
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
    // A local copy lets this.target be cleared first, so a second unbind hits the null check even
    // if this one fails partway.
    PersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve bound fields are cleared, so the activity no longer references views of the
    // layout it was bound to.
    target.tvTitle = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.tvInputStatus = null;
    target.rlUpdatePwd = null;
    target.rl_update_pwd_view = null;
    target.loginout = null;
    target.rlnickname = null;
    target.rlionvite = null;
    target.rlinputinvitecode = null;
    target.logout = null;
    target.rl_input_ship_address = null;

    // Listeners are removed through the locally kept references, because the activity's fields are
    // already null and the head row never had one.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    updatePwdView.setOnClickListener(null);
    updatePwdView = null;
    loginoutView.setOnClickListener(null);
    loginoutView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    inviteCodeView.setOnClickListener(null);
    inviteCodeView = null;
    inputInviteCodeView.setOnClickListener(null);
    inputInviteCodeView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    shipAddressView.setOnClickListener(null);
    shipAddressView = null;
    headView.setOnClickListener(null);
    headView = null;
  }
}
