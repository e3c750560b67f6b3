/*
 * Generated ButterKnife binder that assigns the holder's list, title and "more" views from the
 * item view and nulls them again in unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1602;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewMatrixHolder_ViewBinding implements Unbinder {
  private NewMatrixHolder target;

  @UiThread
  public NewMatrixHolder_ViewBinding(NewMatrixHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of another type; the string names the field for
    // that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.matrix_list, "field 'recyclerView'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.matrix_name, "field 'name'", AppCompatTextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more_matrix, "field 'more'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMatrixHolder target = this.target;
    // Prevents a second unbind; clearing target first makes any repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.name = null;
    target.more = null;
  }
}
