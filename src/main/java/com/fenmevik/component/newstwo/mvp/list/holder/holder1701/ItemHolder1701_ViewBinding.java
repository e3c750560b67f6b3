/*
 * Binds ItemHolder1701's four countdown text views and its cover image to their ids inside the
 * given root view, and clears them on unbind. Each lookup uses findRequiredViewAsType, which fails
 * when the id is missing or the view has another type, so the row layout must contain all five.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1701;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ItemHolder1701_ViewBinding implements Unbinder {
  private ItemHolder1701 target;

  @UiThread
  public ItemHolder1701_ViewBinding(ItemHolder1701 target, View source) {
    this.target = target;

    target.secondsTxt = Utils.findRequiredViewAsType(source, R.id.secondsTxt, "field 'secondsTxt'", TextView.class);
    target.minuteTxt = Utils.findRequiredViewAsType(source, R.id.minuteTxt, "field 'minuteTxt'", TextView.class);
    target.hourTxt = Utils.findRequiredViewAsType(source, R.id.hourTxt, "field 'hourTxt'", TextView.class);
    target.dayTxt = Utils.findRequiredViewAsType(source, R.id.dayTxt, "field 'dayTxt'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemHolder1701 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.secondsTxt = null;
    target.minuteTxt = null;
    target.hourTxt = null;
    target.dayTxt = null;
    target.bg = null;
  }
}
