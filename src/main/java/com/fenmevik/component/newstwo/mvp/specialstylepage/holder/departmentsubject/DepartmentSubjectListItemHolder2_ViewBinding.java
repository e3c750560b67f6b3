/*
 * Binds the image and title views of a DepartmentSubjectListItemHolder2 by id on the UI thread. It
 * keeps the holder so that unbind can clear both fields again; unbind works only once.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.departmentsubject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class DepartmentSubjectListItemHolder2_ViewBinding implements Unbinder {
  private DepartmentSubjectListItemHolder2 target;

  @UiThread
  public DepartmentSubjectListItemHolder2_ViewBinding(DepartmentSubjectListItemHolder2 target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has a different type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageviewId, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textviewId, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentSubjectListItemHolder2 target = this.target;
    // After the first unbind target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
