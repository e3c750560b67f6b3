/*
 * Connects the views of a DepartmentSubjectListHolder to its fields on the UI thread. It looks up
 * the nested RecyclerView by id, then clears that field again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.departmentsubject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class DepartmentSubjectListHolder_ViewBinding implements Unbinder {
  private DepartmentSubjectListHolder target;

  @UiThread
  public DepartmentSubjectListHolder_ViewBinding(DepartmentSubjectListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or has a different
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentSubjectListHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
