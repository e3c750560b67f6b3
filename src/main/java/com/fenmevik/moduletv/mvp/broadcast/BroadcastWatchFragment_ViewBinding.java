/*
 * Finds the required video_player view in the root, assigns it to
 * BroadcastWatchFragment.videoPlayer, and lets unbind clear it exactly once.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;

public class BroadcastWatchFragment_ViewBinding implements Unbinder {
  private BroadcastWatchFragment target;

  @UiThread
  public BroadcastWatchFragment_ViewBinding(BroadcastWatchFragment target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source,R.id.video_player,"field 'videoPlayer'",CommonVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastWatchFragment target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
