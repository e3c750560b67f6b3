/*
 * Connects the holder's thumbnail field to the R.id.thumbnail view in the item layout, and
 * disconnects it later.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class MultipleImageLiveItemHolder_ViewBinding implements Unbinder {
  private MultipleImageLiveItemHolder target;

  @UiThread
  public MultipleImageLiveItemHolder_ViewBinding(MultipleImageLiveItemHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks that id or the view is not an
    // AppCompatImageView.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleImageLiveItemHolder target = this.target;
    // target is cleared first, so a second unbind fails instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
  }
}
