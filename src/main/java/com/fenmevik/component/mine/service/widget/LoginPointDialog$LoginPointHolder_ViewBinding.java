/*
 * Fills a LoginPointHolder's fields from its item view: the constructor finds the day and score
 * TextViews and the root LinearLayout, and unbind nulls them so the holder stops referencing the
 * views.
 */
package com.fenmevik.component.mine.service.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class LoginPointDialog$LoginPointHolder_ViewBinding implements Unbinder {
  private LoginPointDialog.LoginPointHolder target;

  @UiThread
  public LoginPointDialog$LoginPointHolder_ViewBinding(LoginPointDialog.LoginPointHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the item layout must
    // contain all three views.
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'",TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'",TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'",LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPointDialog.LoginPointHolder target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.score = null;
    target.root = null;
  }
}
