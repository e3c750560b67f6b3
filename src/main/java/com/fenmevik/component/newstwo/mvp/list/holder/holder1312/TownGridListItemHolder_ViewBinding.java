/*
 * Binds the town cell's text view by id when constructed and clears it on unbind. The lookup fails
 * if townName is missing or is not an AppCompatTextView. unbind nulls target first, so calling it
 * twice throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1312;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class TownGridListItemHolder_ViewBinding implements Unbinder {
  private TownGridListItemHolder target;

  @UiThread
  public TownGridListItemHolder_ViewBinding(TownGridListItemHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.townName, "field 'name'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownGridListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
