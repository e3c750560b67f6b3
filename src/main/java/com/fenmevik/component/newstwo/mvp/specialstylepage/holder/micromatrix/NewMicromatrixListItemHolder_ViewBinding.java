/*
 * Binds the cover image, title, read-count and time views of a NewMicromatrixListItemHolder by id
 * on the UI thread. The holder is kept until unbind sets all four fields back to null. A second
 * unbind throws IllegalStateException because the stored target is already null.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewMicromatrixListItemHolder_ViewBinding implements Unbinder {
  private NewMicromatrixListItemHolder target;

  @UiThread
  public NewMicromatrixListItemHolder_ViewBinding(NewMicromatrixListItemHolder target,
      View source) {
    this.target = target;

    // Every id must exist in the source view with the stated type, or findRequiredViewAsType
    // throws.
    target.coverImageView = Utils.findRequiredViewAsType(source, R.id.item_item_special_column_coverImageViewId, "field 'coverImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_item_special_column_titleTextViewId, "field 'titleTextView'", TextView.class);
    target.showNumTextView = Utils.findRequiredViewAsType(source, R.id.item_item_special_column_showNumTextViewId, "field 'showNumTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.item_item_special_column_timeTextViewId, "field 'timeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMicromatrixListItemHolder target = this.target;
    // The target is checked and nulled before the fields are cleared, so that a repeated unbind
    // fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverImageView = null;
    target.titleTextView = null;
    target.showNumTextView = null;
    target.timeTextView = null;
  }
}
