/*
 * Looks up each view field of a FusionLiveChannelItemHolder by id in the item view, then clears
 * the fields again on unbind. The constructor fills every field, and unbind nulls each one. Unbind
 * may run only once per binding.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class FusionLiveChannelItemHolder_ViewBinding implements Unbinder {
  private FusionLiveChannelItemHolder target;

  @UiThread
  public FusionLiveChannelItemHolder_ViewBinding(FusionLiveChannelItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. Layout changes must therefore keep these ids and view classes.
    target.ivBlueItemLiveStreamImage = Utils.findRequiredViewAsType(source, R.id.iv_blue_item_live_stream_image, "field 'ivBlueItemLiveStreamImage'", ImageView.class);
    target.point = Utils.findRequiredView(source, R.id.pointId, "field 'point'");
    target.status = Utils.findRequiredViewAsType(source, R.id.live_statusId, "field 'status'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.titleId, "field 'title'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.this_moment_rootId, "field 'container'", RelativeLayout.class);
    target.kuangView = Utils.findRequiredView(source, R.id.kuangId, "field 'kuangView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FusionLiveChannelItemHolder target = this.target;
    // Calling unbind a second time throws an IllegalStateException instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBlueItemLiveStreamImage = null;
    target.point = null;
    target.status = null;
    target.title = null;
    target.container = null;
    target.kuangView = null;
  }
}
