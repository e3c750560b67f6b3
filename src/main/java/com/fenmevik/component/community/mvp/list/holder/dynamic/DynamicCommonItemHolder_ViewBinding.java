/*
 * Wires the views of a DynamicCommonItemHolder to its fields and later releases them, following
 * Butter Knife's Unbinder contract. The constructor looks up each view by id inside the given item
 * view and stores it directly into the holder's package-visible fields, so the holder can use them
 * only after this constructor has run. unbind clears those same fields and the stored holder, and
 * it can run once per binding, because a second call finds the holder already gone.
 */
package com.fenmevik.component.community.mvp.list.holder.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

public class DynamicCommonItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it stays set until unbind, and null afterwards marks the
   * binding as cleared.
   */
  private DynamicCommonItemHolder target;

  @UiThread
  public DynamicCommonItemHolder_ViewBinding(DynamicCommonItemHolder target, View source) {
    this.target = target;

    // Each lookup searches source's view tree for the id and casts the view to the given class; a
    // missing view or a wrong type fails with an exception whose message uses the quoted field
    // description, so a layout lacking any of these ids cannot be bound at all.
    target.head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'head'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'name'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", AppCompatTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'status'", AppCompatTextView.class);
    target.focusOn = Utils.findRequiredViewAsType(source, R.id.tv_focusOn, "field 'focusOn'", AppCompatTextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'delete'", AppCompatTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", AppCompatTextView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.iv_imgOne, "field 'one'", AppCompatImageView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.iv_imgTwo, "field 'two'", AppCompatImageView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.iv_imgThree, "field 'three'", AppCompatImageView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'location'", AppCompatTextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", AppCompatTextView.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imgLayout'", LinearLayout.class);
    // The video container and player are required like every other view here, so each layout bound
    // with this class must contain both.
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.rl_video_player, "field 'videoLayout'",
        RelativeLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", AppCompatTextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", AppCompatTextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", AppCompatTextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.tv_share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.tv_comment_layout, "field 'commentLayout'",
        RelativeLayout.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.tv_like_layout, "field 'likeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicCommonItemHolder target = this.target;
    // Copying the field into a local and nulling it before the clearing makes a repeated call
    // throw instead of silently clearing the holder's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference leaves the holder pointing at no views from the layout, so the
    // views can be collected once nothing else refers to them.
    target.head = null;
    target.name = null;
    target.time = null;
    target.status = null;
    target.focusOn = null;
    target.delete = null;
    target.content = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.location = null;
    target.size = null;
    target.imgLayout = null;
    target.videoLayout = null;
    target.videoPlayer = null;
    target.tvShare = null;
    target.tvComment = null;
    target.tvLike = null;
    target.shareLayout = null;
    target.commentLayout = null;
    target.likeLayout = null;
  }
}
