/*
 * Connects DouShortVideoHolder's two view fields to the views in its item layout, and clears them
 * again. The constructor looks up each view by id and requires it to exist with the expected type.
 * unbind nulls both fields and throws if the binding was already cleared.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.jzvideoplayer.DouShortVideoView;

public class DouShortVideoHolder_ViewBinding implements Unbinder {
  private DouShortVideoHolder target;

  @UiThread
  public DouShortVideoHolder_ViewBinding(DouShortVideoHolder target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.mp_video, "field \'videoView\'", DouShortVideoView.class);
    target.blurImageView = Utils.findRequiredViewAsType(source, R.id.blur_thumb_imgId, "field \'blurImageView\'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DouShortVideoHolder target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.blurImageView = null;
  }
}
