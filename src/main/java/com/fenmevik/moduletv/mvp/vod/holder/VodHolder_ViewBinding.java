/*
 * ButterKnife binding for VodHolder: the constructor finds the img_vod image and tv_title text
 * inside the item view and stores them in the holder's fields, throwing if either is missing or of
 * another type, and unbind clears them.
 */
package com.fenmevik.moduletv.mvp.vod.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class VodHolder_ViewBinding implements Unbinder {
  private VodHolder target;

  @UiThread
  public VodHolder_ViewBinding(VodHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_vod, "field 'imageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleTextView = null;
  }
}
