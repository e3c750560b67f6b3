/*
 * Binds the holder's recyclerView to the view with id recycleviewId, failing if that view is
 * missing or of another type, and clears it on unbind. A second unbind throws
 * IllegalStateException, because the first one nulls target.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1607;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MatrixRecommendNewsHolder_ViewBinding implements Unbinder {
  private MatrixRecommendNewsHolder target;

  @UiThread
  public MatrixRecommendNewsHolder_ViewBinding(MatrixRecommendNewsHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixRecommendNewsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
