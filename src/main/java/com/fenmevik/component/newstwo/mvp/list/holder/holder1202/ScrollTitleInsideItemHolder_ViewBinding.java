/*
 * Attaches and detaches the three views of a ScrollTitleInsideItemHolder: the constructor finds
 * the image, title and play icon views by id in the item view and stores them in the holder's
 * fields, failing if any is missing or of another type, and unbind sets all three back to null.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1202;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ScrollTitleInsideItemHolder_ViewBinding implements Unbinder {
  private ScrollTitleInsideItemHolder target;

  @UiThread
  public ScrollTitleInsideItemHolder_ViewBinding(ScrollTitleInsideItemHolder target,
      View source) {
    this.target = target;

    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.iv_hot_video, "field 'gifImageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_hot_video, "field 'textView'", TextView.class);
    target.icon_start_imageView = Utils.findRequiredViewAsType(source, R.id.icon_start, "field 'icon_start_imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollTitleInsideItemHolder target = this.target;
    // Since target is cleared before the fields, calling unbind twice throws rather than clearing
    // an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifImageView = null;
    target.textView = null;
    target.icon_start_imageView = null;
  }
}
