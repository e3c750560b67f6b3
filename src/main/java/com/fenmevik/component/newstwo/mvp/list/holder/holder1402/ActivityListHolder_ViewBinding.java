/*
 * Attaches an ActivityListHolder's six annotated views and later detaches them. The constructor
 * finds each view by id under the source and writes it into the holder. unbind nulls the same
 * fields and forgets the holder.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ActivityListHolder_ViewBinding implements Unbinder {
  /**
   * This reference is null once unbind has run.
   */
  private ActivityListHolder target;

  @UiThread
  public ActivityListHolder_ViewBinding(ActivityListHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws IllegalStateException with a message that
    // carries the quoted field description.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_activity, "field 'cardView'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_activity, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_activity, "field 'title'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_activity, "field 'time'", AppCompatTextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn_activity, "field 'btn'", AppCompatButton.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityListHolder target = this.target;
    // Guards against a second unbind: the holder reference is cleared before its fields, so any
    // repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.imageView = null;
    target.title = null;
    target.time = null;
    target.btn = null;
    target.content = null;
  }
}
