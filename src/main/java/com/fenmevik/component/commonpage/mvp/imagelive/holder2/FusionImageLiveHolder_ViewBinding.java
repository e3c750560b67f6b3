/*
 * Connects FusionImageLiveHolder's four view fields to the row layout and clears them again on
 * unbind.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

public class FusionImageLiveHolder_ViewBinding implements Unbinder {
  private FusionImageLiveHolder target;

  @UiThread
  public FusionImageLiveHolder_ViewBinding(FusionImageLiveHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // type. The layout must therefore contain image_live_info, image_live_content, recyclerView
    // and video_playerId with the declared types.
    target.imageLiveInfo = Utils.findRequiredViewAsType(source, R.id.image_live_info, "field 'imageLiveInfo'", TextView.class);
    target.imageLiveContent = Utils.findRequiredViewAsType(source, R.id.image_live_content, "field 'imageLiveContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_playerId, "field 'videoPlayer'", CommonVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FusionImageLiveHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLiveInfo = null;
    target.imageLiveContent = null;
    target.recyclerView = null;
    target.videoPlayer = null;
  }
}
