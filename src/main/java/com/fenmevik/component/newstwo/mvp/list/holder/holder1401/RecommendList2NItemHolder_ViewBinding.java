package com.fenmevik.component.newstwo.mvp.list.holder.holder1401;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class RecommendList2NItemHolder_ViewBinding implements Unbinder {
  private RecommendList2NItemHolder target;

  @UiThread
  public RecommendList2NItemHolder_ViewBinding(RecommendList2NItemHolder target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing from the item layout or the view has a different
    // type. The layout must keep all eight ids with these classes, and timeLayout must be a
    // CardView.
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.iv_hot_video, "field 'gifImageView'", ImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'duration'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'title'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tv_tag_news, "field 'tag'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.iv_time_news, "field 'time'", TextView.class);
    target.clicked = Utils.findRequiredViewAsType(source, R.id.tv_item_clicked, "field 'clicked'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendList2NItemHolder target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifImageView = null;
    target.duration = null;
    target.title = null;
    target.tag = null;
    target.time = null;
    target.clicked = null;
    target.status = null;
    target.timeLayout = null;
  }
}
