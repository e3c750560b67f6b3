/*
 * Binds the progress bar of a LoginBridgeActivity from a root view and clears it again on unbind.
 */
package com.fenmevik.component.mine.mvp.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class LoginBridgeActivity_ViewBinding implements Unbinder {
  private LoginBridgeActivity target;

  @UiThread
  public LoginBridgeActivity_ViewBinding(LoginBridgeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the layout has no progressBar view, so binding stops
    // there.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginBridgeActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
