/*
 * Connects the six VodListItemHolder903 fields to their views by id, checking each one's type, and
 * sets them back to null on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holderother;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.utils.NewsInfoTextView;
import com.fenmevik.component.newstwo.R;

public class VodListItemHolder903_ViewBinding implements Unbinder {
  private VodListItemHolder903 target;

  @UiThread
  public VodListItemHolder903_ViewBinding(VodListItemHolder903 target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, naming the field in the message.
    target.img = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'title'", AppCompatTextView.class);
    // Three fields expect NewsInfoTextView, so the layout must use that class for the tag, source
    // and time views.
    target.tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tag'", NewsInfoTextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", NewsInfoTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", NewsInfoTextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodListItemHolder903 target = this.target;
    // A repeated unbind throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the row's views be released while the holder object itself stays
    // alive.
    target.img = null;
    target.title = null;
    target.tag = null;
    target.source = null;
    target.time = null;
    target.share = null;
  }
}
