/*
 * Binds the live-stream cover image and the unselected-state layout of a LiveChannelItemHolder,
 * and clears both fields on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1501;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class LiveChannelItemHolder_ViewBinding implements Unbinder {
  private LiveChannelItemHolder target;

  @UiThread
  public LiveChannelItemHolder_ViewBinding(LiveChannelItemHolder target, View source) {
    this.target = target;

    // Throws with the field name if the id is missing or the view has another type.
    target.ivBlueItemLiveStreamImage = Utils.findRequiredViewAsType(source, R.id.iv_blue_item_live_stream_image, "field 'ivBlueItemLiveStreamImage'", ImageView.class);
    target.rlUnselectLay = Utils.findRequiredViewAsType(source, R.id.rl_unselect_lay, "field 'rlUnselectLay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChannelItemHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.ivBlueItemLiveStreamImage = null;
    target.rlUnselectLay = null;
  }
}
