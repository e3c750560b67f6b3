/*
 * Binds the short-video holder's nine view fields to the row's child views by id, and clears them
 * again on unbind. The constructor looks up each view inside the given source view.
 * findRequiredViewAsType throws if an id is missing or the view has another type, and the quoted
 * field name appears in that error.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;

public class RecommendShortVideoTitleTop_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to detect a second call.
   */
  private RecommendShortVideoTitleTop target;

  @UiThread
  public RecommendShortVideoTitleTop_ViewBinding(RecommendShortVideoTitleTop target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.likeFake = Utils.findRequiredViewAsType(source, R.id.likeFake, "field 'likeFake'", AppCompatTextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", AppCompatImageView.class);
    target.viewsFake = Utils.findRequiredViewAsType(source, R.id.viewsFake, "field 'viewsFake'", AppCompatTextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tv_tag_news, "field 'tag'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.iv_time_news, "field 'time'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendShortVideoTitleTop target = this.target;
    // A second unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field of the holder is null, so any bind that runs after unbind would
    // hit null views.
    target.videoPlayer = null;
    target.tvItemTitle = null;
    target.likeFake = null;
    target.share = null;
    target.viewsFake = null;
    target.tag = null;
    target.time = null;
    target.source = null;
    target.content = null;
  }
}
