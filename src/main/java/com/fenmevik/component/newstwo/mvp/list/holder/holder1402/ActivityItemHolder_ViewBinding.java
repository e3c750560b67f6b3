/*
 * Binds and releases the annotated views of an ActivityItemHolder. The constructor looks up each
 * view by id under the source and stores it in the holder. unbind clears those fields, and it may
 * run only once per binding.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ActivityItemHolder_ViewBinding implements Unbinder {
  private ActivityItemHolder target;

  @UiThread
  public ActivityItemHolder_ViewBinding(ActivityItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has the wrong type.
    target.status = Utils.findRequiredViewAsType(source, R.id.activity_status, "field 'status'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.activity_status_txt, "field 'date'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.activity_cover, "field 'cover'", AppCompatImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityItemHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.date = null;
    target.title = null;
    target.cover = null;
    target.content = null;
  }
}
