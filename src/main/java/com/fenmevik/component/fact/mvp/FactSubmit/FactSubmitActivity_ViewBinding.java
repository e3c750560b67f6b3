/*
 * Binds the activity's toolbar title from the source view and clears it on unbind. Construction
 * fails if the layout lacks public_toolbar_title. A second unbind throws, because target is
 * already null by then.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactSubmitActivity_ViewBinding implements Unbinder {
  private FactSubmitActivity target;

  @UiThread
  public FactSubmitActivity_ViewBinding(FactSubmitActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
