/*
 * Connects an OldMicroMatrixRoundNavigationGridItemHolder to its item layout. The constructor
 * finds the image view and the title text view by id under source and assigns them to logo and
 * title, and unbind sets both back to null.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class OldMicroMatrixRoundNavigationGridItemHolder_ViewBinding implements Unbinder {
  private OldMicroMatrixRoundNavigationGridItemHolder target;

  @UiThread
  public OldMicroMatrixRoundNavigationGridItemHolder_ViewBinding(
      OldMicroMatrixRoundNavigationGridItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // class, so a layout mismatch fails here rather than in bindItem.
    target.logo = Utils.findRequiredViewAsType(source, R.id.iv_ico_micro_matrix, "field 'logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.iv_title_micro_matrix, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldMicroMatrixRoundNavigationGridItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.title = null;
  }
}
