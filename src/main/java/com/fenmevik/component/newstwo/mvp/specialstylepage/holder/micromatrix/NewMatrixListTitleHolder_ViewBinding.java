/*
 * Looks up the name, logo and description views of a NewMatrixListTitleHolder by id on the UI
 * thread and stores them in its fields. unbind sets all three fields back to null and drops the
 * holder. Calling unbind twice throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewMatrixListTitleHolder_ViewBinding implements Unbinder {
  private NewMatrixListTitleHolder target;

  @UiThread
  public NewMatrixListTitleHolder_ViewBinding(NewMatrixListTitleHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the source view or has another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.nameId, "field 'name'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imgId, "field 'imageView'", ImageView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describeId, "field 'describe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMatrixListTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.imageView = null;
    target.describe = null;
  }
}
