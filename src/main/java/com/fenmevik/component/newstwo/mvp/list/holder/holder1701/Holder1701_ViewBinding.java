/*
 * Binds Holder1701's recyclerView to the view with id R.id.recycleviewId inside the given root and
 * clears it on unbind; findRequiredViewAsType fails when that view is missing or is not a
 * RecyclerView.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1701;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class Holder1701_ViewBinding implements Unbinder {
  private Holder1701 target;

  @UiThread
  public Holder1701_ViewBinding(Holder1701 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Holder1701 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // twice.
    this.target = null;

    target.recyclerView = null;
  }
}
