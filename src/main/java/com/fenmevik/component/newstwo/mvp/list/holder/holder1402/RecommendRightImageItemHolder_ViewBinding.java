/*
 * Binds the right image holder's image, status, content, card and duration views by id after the
 * base binding, and clears them on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendRightImageItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private RecommendRightImageItemHolder target;

  @UiThread
  public RecommendRightImageItemHolder_ViewBinding(RecommendRightImageItemHolder target, View source) {
    // super runs first, so the base holder's fields are bound before these.
    super(target, source);
    this.target = target;

    // ivRightImage is looked up by R.id.iv_left_image; each lookup throws IllegalStateException,
    // naming the field, when the view is missing or of another type.
    target.ivRightImage = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'ivRightImage'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cardView'", CardView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'duration'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendRightImageItemHolder target = this.target;
    // Unbinding twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRightImage = null;
    target.status = null;
    target.content = null;
    target.cardView = null;
    target.duration = null;

    // The base binding is cleared last, after this class's fields.
    super.unbind();
  }
}
