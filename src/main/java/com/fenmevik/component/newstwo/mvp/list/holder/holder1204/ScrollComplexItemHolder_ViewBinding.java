/*
 * Connects the nine view fields of ScrollComplexItemHolder to the card layout's views by id, and
 * clears them on unbind. Each lookup is required and type-checked, so a layout that lacks any of
 * these ids, or gives one a different type, fails when the holder is built. unbind may be called
 * only once.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1204;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ScrollComplexItemHolder_ViewBinding implements Unbinder {
  private ScrollComplexItemHolder target;

  @UiThread
  public ScrollComplexItemHolder_ViewBinding(ScrollComplexItemHolder target, View source) {
    this.target = target;

    // Field names differ from ids, and the id decides which view is found: gifImageView is the
    // iv_hot_video view, and time is the iv_time_news TextView.
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.iv_hot_video, "field 'gifImageView'", ImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'duration'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'title'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tv_tag_news, "field 'tag'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.iv_time_news, "field 'time'", TextView.class);
    target.clicked = Utils.findRequiredViewAsType(source, R.id.tv_item_clicked, "field 'clicked'", TextView.class);
    // bindItem passes status to LiveLayoutStatusUtil for every card, so the layout needs this view
    // on every card.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    // The holder declares timeLayout as a CardView, so a view of any other type under this id
    // fails here.
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollComplexItemHolder target = this.target;
    if (target == null) {
      // Calling unbind twice throws, because target is cleared just below.
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    // All nine view fields are nulled; calling bindItem on this holder afterwards would fail.
    target.gifImageView = null;
    target.duration = null;
    target.title = null;
    target.tag = null;
    target.time = null;
    target.clicked = null;
    target.status = null;
    target.source = null;
    target.timeLayout = null;
  }
}
