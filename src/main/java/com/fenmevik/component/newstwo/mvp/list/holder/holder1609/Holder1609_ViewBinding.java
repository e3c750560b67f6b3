/*
 * Binds Holder1609's grid and header text fields to views in its layout, and releases them on
 * unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1609;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class Holder1609_ViewBinding implements Unbinder {
  private Holder1609 target;

  @UiThread
  public Holder1609_ViewBinding(Holder1609 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view type differs; the quoted field name is
    // included in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
    target.subscribeCount = Utils.findRequiredViewAsType(source, R.id.subscribe_count, "field 'subscribeCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Holder1609 target = this.target;
    // target is cleared below, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This drops the holder's references to its views.
    target.recyclerView = null;
    target.subscribeCount = null;
  }
}
