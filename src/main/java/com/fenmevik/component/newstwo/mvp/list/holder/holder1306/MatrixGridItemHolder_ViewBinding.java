/*
 * Assigns the five views of a MatrixGridItemHolder (cover, title, focusOn, card and cardImg) from
 * ids in its item view; unbind clears all five and nulls its own target, so a second unbind is
 * rejected.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1306;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MatrixGridItemHolder_ViewBinding implements Unbinder {
  private MatrixGridItemHolder target;

  @UiThread
  public MatrixGridItemHolder_ViewBinding(MatrixGridItemHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, throws, and the quoted
    // field name is used in the message.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.focusOn = Utils.findRequiredViewAsType(source, R.id.focusOn, "field 'focusOn'", AppCompatTextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.cardImg = Utils.findRequiredViewAsType(source, R.id.cardImg, "field 'cardImg'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixGridItemHolder target = this.target;
    // The target reference serves as the bound flag; nulling it makes this method usable only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so bindItem would fail if run on it again.
    target.cover = null;
    target.title = null;
    target.focusOn = null;
    target.card = null;
    target.cardImg = null;
  }
}
