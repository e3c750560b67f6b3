/*
 * Binds the toolbar title TextView from the activity's view tree into NewMicroMatrixActivity.title
 * and clears it again on unbind; the lookup throws if the id is missing or the view is not a
 * TextView.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewMicroMatrixActivity_ViewBinding implements Unbinder {
  private NewMicroMatrixActivity target;

  @UiThread
  public NewMicroMatrixActivity_ViewBinding(NewMicroMatrixActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMicroMatrixActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
