/*
 * Binds the toolbar title TextView of a ReadPaper2Activity and clears it in unbind. Binding throws
 * if the layout has no such TextView, and a second unbind throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ReadPaper2Activity_ViewBinding implements Unbinder {
  private ReadPaper2Activity target;

  @UiThread
  public ReadPaper2Activity_ViewBinding(ReadPaper2Activity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadPaper2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at once.
    this.target = null;

    target.title = null;
  }
}
