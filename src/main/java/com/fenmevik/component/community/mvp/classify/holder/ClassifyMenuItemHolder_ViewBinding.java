/*
 * Connects the holder's classifyName field to the tv_classifyName view inside the given item view,
 * and clears that field again on unbind; the lookup throws if the view is missing or of another
 * type.
 */
package com.fenmevik.component.community.mvp.classify.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class ClassifyMenuItemHolder_ViewBinding implements Unbinder {
  private ClassifyMenuItemHolder holder;

  @UiThread
  public ClassifyMenuItemHolder_ViewBinding(ClassifyMenuItemHolder holder, View source) {
    this.holder = holder;

    holder.classifyName = Utils.findRequiredViewAsType(source, R.id.tv_classifyName, "field 'classifyName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyMenuItemHolder holder = this.holder;
    // A second unbind throws, because the first call has already cleared the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.classifyName = null;
  }
}
