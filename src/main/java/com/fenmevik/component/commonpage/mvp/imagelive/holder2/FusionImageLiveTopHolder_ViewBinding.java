/*
 * Connects FusionImageLiveTopHolder's two text fields to R.id.tv_count and R.id.like_count, and
 * clears them on unbind.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class FusionImageLiveTopHolder_ViewBinding implements Unbinder {
  private FusionImageLiveTopHolder target;

  @UiThread
  public FusionImageLiveTopHolder_ViewBinding(FusionImageLiveTopHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws IllegalStateException.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'textView'", TextView.class);
    target.likeTextview = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FusionImageLiveTopHolder target = this.target;
    // target is nulled first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.likeTextview = null;
  }
}
