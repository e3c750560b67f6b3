/*
 * Binds MatrixListHolder's recyclerView to the view with id recycleviewId inside the given item
 * view, and clears it on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1603;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MatrixListHolder_ViewBinding implements Unbinder {
  private MatrixListHolder target;

  @UiThread
  public MatrixListHolder_ViewBinding(MatrixListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, so the
    // layout must contain it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixListHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
