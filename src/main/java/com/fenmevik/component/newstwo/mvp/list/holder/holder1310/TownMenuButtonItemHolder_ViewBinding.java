/*
 * Keeps a reference to the bound TownMenuButtonItemHolder so that unbind can clear its three view
 * fields. The holder reference is dropped first, which makes unbind callable only once.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1310;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

/**
 * Binds cardView, icon and title to ids cardView, ico_town and title_town. findRequiredViewAsType
 * throws if any is missing from the item layout.
 */
public class TownMenuButtonItemHolder_ViewBinding implements Unbinder {
  private TownMenuButtonItemHolder holder;

  @UiThread
  public TownMenuButtonItemHolder_ViewBinding(TownMenuButtonItemHolder holder, View source) {
    // Stored only so unbind can reach the holder's fields later.
    this.holder = holder;
    holder.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    holder.icon = Utils.findRequiredViewAsType(source, R.id.ico_town, "field 'icon'", AppCompatImageView.class);
    holder.title = Utils.findRequiredViewAsType(source, R.id.title_town, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownMenuButtonItemHolder holder = this.holder;
    // Reached on any second unbind, since the first call nulled holder.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    // Once these fields are nulled, any later bindItem call on the holder throws
    // NullPointerException.
    holder.cardView = null;
    holder.icon = null;
    holder.title = null;
  }
}
