/*
 * Binds TownMenuButtonHolder.recyclerView to the view with id recycleviewId, throwing if that view
 * is absent or is not a RecyclerView, and nulls the field on unbind. No superclass binding is
 * involved, so unbind clears only this one field.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1310;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class TownMenuButtonHolder_ViewBinding implements Unbinder {
  private TownMenuButtonHolder holder;

  @UiThread
  public TownMenuButtonHolder_ViewBinding(TownMenuButtonHolder holder, View source) {
    this.holder = holder;
    holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownMenuButtonHolder holder = this.holder;
    if (holder == null) {
      // A second unbind throws, because the first call sets holder to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.recyclerView = null;
  }
}
