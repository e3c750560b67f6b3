/*
 * Connects ClassRoomHolder.recyclerView to the view with id R.id.recyclerViewId inside the
 * holder's item view, and clears that field again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1305;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ClassRoomHolder_ViewBinding implements Unbinder {
  private ClassRoomHolder target;

  @UiThread
  public ClassRoomHolder_ViewBinding(ClassRoomHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, and
    // the quoted field name is used in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomHolder target = this.target;
    // target is nulled just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
