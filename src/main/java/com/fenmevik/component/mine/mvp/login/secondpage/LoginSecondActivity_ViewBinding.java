/*
 * Binds LoginSecondActivity's @BindView fields to views found in the source hierarchy and routes
 * clicks on seven views to the activity's onClick. The constructor looks up each required view and
 * casts it where a field exists. It then installs a DebouncingOnClickListener that forwards the
 * clicked view. References to every clicked view are kept, so unbind() can remove the listeners
 * after clearing the activity fields.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class LoginSecondActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the binding as already released.
   */
  private LoginSecondActivity target;

  /**
   * One field per clickable view, kept only so unbind() can detach its listener.
   */
  private View viewTabLoginMode;

  private View viewTabRegist;

  private View viewSy;

  private View viewZwLogin;

  private View viewWbLogin;

  private View viewQqLogin;

  private View viewWxLogin;

  /**
   * Must run on the UI thread, with a source view that contains every bound id.
   */
  @UiThread
  public LoginSecondActivity_ViewBinding(final LoginSecondActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType fail with the given description if the layout
    // lacks the id, so a layout mismatch surfaces here at bind time.
    target.container = Utils.findRequiredViewAsType(source, R.id.mine_activity_second_login_containerId, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_second_activity_verify_login_to_passloginId, "field 'tabLoginModeTextView' and method 'onClick'");
    target.tabLoginModeTextView = Utils.castView(view, R.id.mine_second_activity_verify_login_to_passloginId, "field 'tabLoginModeTextView'", TextView.class);
    viewTabLoginMode = view;
    // Every listener forwards to the same onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_activity_verify_login_to_registerId, "field 'tabRegistTextView' and method 'onClick'");
    target.tabRegistTextView = Utils.castView(view, R.id.mine_second_activity_verify_login_to_registerId, "field 'tabRegistTextView'", TextView.class);
    viewTabRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_activity_sy, "field 'mine_second_activity_sy' and method 'onClick'");
    target.mine_second_activity_sy = Utils.castView(view, R.id.mine_second_activity_sy, "field 'mine_second_activity_sy'", TextView.class);
    viewSy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bottom_login_type has only a field, with no click handler.
    target.bottom_login_type = Utils.findRequiredViewAsType(source, R.id.bottom_login_type, "field 'bottom_login_type'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_wb_login, "field 'tvWbLogin' and method 'onClick'");
    target.tvWbLogin = Utils.castView(view, R.id.iv_wb_login, "field 'tvWbLogin'", TextView.class);
    viewWbLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "field 'tvQQLogin' and method 'onClick'");
    target.tvQQLogin = Utils.castView(view, R.id.iv_qq_login, "field 'tvQQLogin'", TextView.class);
    viewQqLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_wx_login and iv_zw_login have no activity field; only their click is bound.
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onClick'");
    viewWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zw_login, "method 'onClick'");
    viewZwLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Calling unbind() twice throws IllegalStateException. Otherwise it nulls the activity's view
   * fields first, then removes each click listener so the views no longer call into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tabLoginModeTextView = null;
    target.tabRegistTextView = null;
    target.mine_second_activity_sy = null;
    target.bottom_login_type = null;
    target.tvWbLogin = null;
    target.tvQQLogin = null;

    viewTabLoginMode.setOnClickListener(null);
    viewTabLoginMode = null;
    viewTabRegist.setOnClickListener(null);
    viewTabRegist = null;
    viewSy.setOnClickListener(null);
    viewSy = null;
    viewWbLogin.setOnClickListener(null);
    viewWbLogin = null;
    viewQqLogin.setOnClickListener(null);
    viewQqLogin = null;
    viewWxLogin.setOnClickListener(null);
    viewWxLogin = null;
    viewZwLogin.setOnClickListener(null);
    viewZwLogin = null;
  }
}
