/*
 * Connects the four Holder1902 view fields to views found by id in the item layout, and clears
 * them again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1902;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class Holder1902_ViewBinding implements Unbinder {
  private Holder1902 target;

  /**
   * Each lookup throws if its id is missing or the view has another type, with the field name in
   * the message.
   */
  @UiThread
  public Holder1902_ViewBinding(Holder1902 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
    target.topicImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'topicImg'", ImageView.class);
    // bgView is a plain View, so it is fetched without a type check.
    target.bgView = Utils.findRequiredView(source, R.id.bg, "field 'bgView'");
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Holder1902 target = this.target;
    // A second unbind call fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.topicImg = null;
    target.bgView = null;
    target.more = null;
  }
}
