/*
 * Finds the RecyclerView with id R.id.recyclerView in a NewMatrixGridListHolder's item view,
 * stores it in the holder's recyclerView field, and clears that field on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1306;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewMatrixGridListHolder_ViewBinding implements Unbinder {
  private NewMatrixGridListHolder target;

  @UiThread
  public NewMatrixGridListHolder_ViewBinding(NewMatrixGridListHolder target, View source) {
    this.target = target;

    // Throws if that id is missing from the view tree or is not a RecyclerView; the quoted field
    // name is used in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMatrixGridListHolder target = this.target;
    // target is nulled right after this check, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
