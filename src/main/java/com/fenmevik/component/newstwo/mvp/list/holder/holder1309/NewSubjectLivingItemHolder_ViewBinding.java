/*
 * Binds NewSubjectLivingItemHolder's title and cover fields to the views with ids title and cover
 * in the source view, and nulls both on unbind. Each lookup throws if its view is absent or is not
 * the expected AppCompat type, so the item layout must contain both.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1309;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewSubjectLivingItemHolder_ViewBinding implements Unbinder {
  private NewSubjectLivingItemHolder holder;

  @UiThread
  public NewSubjectLivingItemHolder_ViewBinding(NewSubjectLivingItemHolder holder, View source) {
    this.holder = holder;
    this.holder.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    this.holder.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSubjectLivingItemHolder holder = this.holder;
    // holder is nulled on the first unbind, so any later call throws here.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.title = null;
    holder.cover = null;
  }
}
