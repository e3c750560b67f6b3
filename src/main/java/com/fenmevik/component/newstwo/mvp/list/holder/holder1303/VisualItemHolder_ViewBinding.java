/*
 * Looks up cover, video flag, title and card by id, checks each view's type, and stores them in
 * the target holder; unbind nulls them again.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1303;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class VisualItemHolder_ViewBinding implements Unbinder {
  private VisualItemHolder target;

  @UiThread
  public VisualItemHolder_ViewBinding(VisualItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type, so the item layout
    // must contain all four ids.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.video_flag, "field 'flag'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisualItemHolder target = this.target;
    // A second unbind throws IllegalStateException, since the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The fields are nulled so the holder no longer refers to the views after unbinding.
    target.cover = null;
    target.flag = null;
    target.title = null;
    target.card = null;
  }
}
