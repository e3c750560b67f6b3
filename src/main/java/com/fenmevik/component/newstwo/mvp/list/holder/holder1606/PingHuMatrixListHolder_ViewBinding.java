/*
 * Connects PingHuMatrixListHolder's recyclerView field to the recycleviewId view, and unbind
 * clears it. A missing id or a view that is not a RecyclerView makes the constructor throw.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1606;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class PingHuMatrixListHolder_ViewBinding implements Unbinder {
  private PingHuMatrixListHolder target;

  @UiThread
  public PingHuMatrixListHolder_ViewBinding(PingHuMatrixListHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingHuMatrixListHolder target = this.target;
    // Unbind works only once, because the first call clears target and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
