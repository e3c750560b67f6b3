/*
 * Binds the holder's seven view fields to views in its row through ButterKnife and clears them on
 * unbind. The constructor looks each view up by id in source and assigns it to the target's field.
 * unbind nulls every field and may run only once.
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

public class RecommendShortVideoByKaiHuaHolder_ViewBinding implements Unbinder {
  private RecommendShortVideoByKaiHuaHolder target;

  @UiThread
  public RecommendShortVideoByKaiHuaHolder_ViewBinding(RecommendShortVideoByKaiHuaHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or the view has another type. The quoted field name
    // only labels that error.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'title'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tv_item_tag, "field 'tag'", TextView.class);
    target.likeFake = Utils.findRequiredViewAsType(source, R.id.likeFake, "field 'likeFake'", AppCompatTextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", AppCompatImageView.class);
    target.viewsFake = Utils.findRequiredViewAsType(source, R.id.viewsFake, "field 'viewsFake'", AppCompatTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendShortVideoByKaiHuaHolder target = this.target;
    // A second unbind finds target already cleared and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so any later unbind call fails the check
    // above.
    this.target = null;

    target.videoPlayer = null;
    target.title = null;
    target.tag = null;
    target.likeFake = null;
    target.share = null;
    target.viewsFake = null;
    target.content = null;
  }
}
