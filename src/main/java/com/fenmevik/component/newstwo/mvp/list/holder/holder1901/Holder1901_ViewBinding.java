/*
 * Binds Holder1901's recyclerView and topicImg to R.id.recycleviewId and R.id.img inside the given
 * root view, and nulls both on unbind; findRequiredViewAsType fails if either view is missing or
 * has another type.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1901;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class Holder1901_ViewBinding implements Unbinder {
  private Holder1901 target;

  @UiThread
  public Holder1901_ViewBinding(Holder1901 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
    target.topicImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'topicImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Holder1901 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw IllegalStateException rather than clear the
    // fields twice.
    this.target = null;

    target.recyclerView = null;
    target.topicImg = null;
  }
}
