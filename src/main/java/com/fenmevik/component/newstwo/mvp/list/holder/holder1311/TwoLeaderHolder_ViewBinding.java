/*
 * Looks up the holder's RecyclerView by id when constructed and clears that reference on unbind.
 * The lookup fails at construction if recycleviewId is missing or is not a RecyclerView. unbind
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1311;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class TwoLeaderHolder_ViewBinding implements Unbinder {
  private TwoLeaderHolder target;

  @UiThread
  public TwoLeaderHolder_ViewBinding(TwoLeaderHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoLeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
