/*
 * Binds the four card views of TwoLeaderItemHolder by id in the constructor and nulls them in
 * unbind. Each lookup fails at construction if its id is absent or the view has another type, so
 * the layout must provide bg, name, intro and cardView with those types. unbind works only once:
 * it clears target before the fields, so a second call finds null and throws
 * IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1311;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class TwoLeaderItemHolder_ViewBinding implements Unbinder {
  private TwoLeaderItemHolder target;

  @UiThread
  public TwoLeaderItemHolder_ViewBinding(TwoLeaderItemHolder target, View source) {
    this.target = target;

    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", AppCompatTextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoLeaderItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.name = null;
    target.intro = null;
    target.cardView = null;
  }
}
