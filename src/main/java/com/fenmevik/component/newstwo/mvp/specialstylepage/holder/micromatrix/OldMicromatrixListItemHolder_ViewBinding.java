/*
 * Connects an OldMicromatrixListItemHolder to its row layout. The constructor assigns the author
 * and title text views found by id under source, and unbind clears both fields and the stored
 * target.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class OldMicromatrixListItemHolder_ViewBinding implements Unbinder {
  private OldMicromatrixListItemHolder target;

  @UiThread
  public OldMicromatrixListItemHolder_ViewBinding(OldMicromatrixListItemHolder target,
      View source) {
    this.target = target;

    target.author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'author'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldMicromatrixListItemHolder target = this.target;
    // target is cleared just below, so a repeated unbind stops at this check with
    // IllegalStateException instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.author = null;
    target.title = null;
  }
}
