/*
 * ButterKnife binding for VodDeatilCommentActivity: the one-argument constructor searches the
 * window's decor view, and the two-argument one assigns the player and the toolbar title, throwing
 * if either view is missing or of another type. unbind nulls both fields and throws if it is
 * called twice.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;

public class VodDeatilCommentActivity_ViewBinding implements Unbinder {
  private VodDeatilCommentActivity target;

  @UiThread
  public VodDeatilCommentActivity_ViewBinding(VodDeatilCommentActivity target) {
    // The decor view covers the whole window, so both ids must exist in the activity's content
    // when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VodDeatilCommentActivity_ViewBinding(VodDeatilCommentActivity target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_payerId, "field 'videoView'", CommonVideoView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodDeatilCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.titleTextView = null;
  }
}
