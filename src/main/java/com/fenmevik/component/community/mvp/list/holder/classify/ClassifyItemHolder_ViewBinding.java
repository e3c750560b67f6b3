/*
 * Binds and releases a ClassifyItemHolder's image and label views. The constructor finds both in
 * the source view by id and assigns them to the holder, and unbind sets those fields back to null.
 */
package com.fenmevik.component.community.mvp.list.holder.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class ClassifyItemHolder_ViewBinding implements Unbinder {
  private ClassifyItemHolder target;

  @UiThread
  public ClassifyItemHolder_ViewBinding(ClassifyItemHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyItemHolder target = this.target;
    // Calling unbind twice throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
  }
}
