/*
 * Connects a CommonGridPapeActivity to its layout. The constructor finds the toolbar title
 * TextView by id under source and stores it in title, and unbind clears that field and the target,
 * throwing if called a second time.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class CommonGridPapeActivity_ViewBinding implements Unbinder {
  private CommonGridPapeActivity target;

  @UiThread
  public CommonGridPapeActivity_ViewBinding(CommonGridPapeActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonGridPapeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
