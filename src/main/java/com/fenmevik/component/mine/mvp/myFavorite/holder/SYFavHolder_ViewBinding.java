/*
 * Connects SYFavHolder's view fields to views in a row and later clears them. The constructor
 * looks up each id under the given root and assigns the view to its field; findRequiredViewAsType
 * throws an exception that names the field when an id is missing or the view is of another type.
 * unbind nulls every field it set, drops its own target reference, and can succeed only once.
 */
package com.fenmevik.component.mine.mvp.myFavorite.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.widget.slidemenu.SideSlipLayout;

public class SYFavHolder_ViewBinding implements Unbinder {
  private SYFavHolder target;

  /**
   * Marked for the UI thread. Lookups use this module's R ids, matching the R2 ids in the holder's
   * annotations.
   */
  @UiThread
  public SYFavHolder_ViewBinding(SYFavHolder target, View source) {
    // Kept so that unbind clears the same holder's fields.
    this.target = target;

    target.ivLeftImage = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'ivLeftImage'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cardView'", CardView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'duration'", TextView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemClicked = Utils.findRequiredViewAsType(source, R.id.tv_item_clicked, "field 'tvItemClicked'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tv_tag_news, "field 'tag'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.iv_time_news, "field 'tvTime'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", AppCompatTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.sideSlipLayout = Utils.findRequiredViewAsType(source, R.id.sideSlipLayout, "field 'sideSlipLayout'", SideSlipLayout.class);
    target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SYFavHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call sees the bindings as released.
    this.target = null;

    // Nulls each field the constructor assigned, so the holder no longer references the row's
    // views.
    target.ivLeftImage = null;
    target.cardView = null;
    target.content = null;
    target.duration = null;
    target.tvItemTitle = null;
    target.tvItemClicked = null;
    target.tag = null;
    target.tvTime = null;
    target.source = null;
    target.status = null;
    target.sideSlipLayout = null;
    target.ll_check = null;
    target.checkBox = null;
  }
}
