/*
 * Connects an OldMicroMatrixRoundNavigationGridHolder to its layout. The constructor finds the
 * RecyclerView by id under source and stores it on the holder, and unbind drops that reference
 * again.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class OldMicroMatrixRoundNavigationGridHolder_ViewBinding implements Unbinder {
  private OldMicroMatrixRoundNavigationGridHolder target;

  @UiThread
  public OldMicroMatrixRoundNavigationGridHolder_ViewBinding(OldMicroMatrixRoundNavigationGridHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldMicroMatrixRoundNavigationGridHolder target = this.target;
    // The first unbind sets target to null, so a second call fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
