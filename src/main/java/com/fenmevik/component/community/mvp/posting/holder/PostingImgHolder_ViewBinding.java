/*
 * ButterKnife binding for PostingImgHolder: it fills the delete button, image, duration text and
 * video overlay fields from the row view, and unbind nulls all four.
 */
package com.fenmevik.component.community.mvp.posting.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class PostingImgHolder_ViewBinding implements Unbinder {
  private PostingImgHolder target;

  @UiThread
  public PostingImgHolder_ViewBinding(PostingImgHolder target, View source) {
    this.target = target;

    // Each lookup fails as soon as the holder is bound if its id is missing or the view has
    // another type, so the layout must contain all four views.
    target.delete = Utils.findRequiredViewAsType(source, R.id.ib_posting_img_delete, "field 'delete'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.iv_posting_img, "field 'img'", ImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'duration'", TextView.class);
    target.isVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'isVideo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostingImgHolder target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.img = null;
    target.duration = null;
    target.isVideo = null;
  }
}
