/*
 * Binds the holder's title, card and bg fields to the views with those ids inside the item view,
 * and clears all three on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix2.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MatrixTwoGridItemHolder_ViewBinding implements Unbinder {
  private MatrixTwoGridItemHolder target;

  @UiThread
  public MatrixTwoGridItemHolder_ViewBinding(MatrixTwoGridItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view with the id is missing or has a different type, so
    // the item layout must provide all three views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixTwoGridItemHolder target = this.target;
    // unbind works only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.card = null;
    target.bg = null;
  }
}
