/*
 * Looks up the five views of a left-image recommend item in the given root view and stores them in
 * the holder's fields, after the base binding has bound its own views. unbind reverses this: it
 * nulls those fields and then hands off to the base class's unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendLeftImageItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  /**
   * Holds the bound holder until unbind sets it to null; a null value here is what makes a second
   * unbind throw.
   */
  private RecommendLeftImageItemHolder target;

  @UiThread
  public RecommendLeftImageItemHolder_ViewBinding(RecommendLeftImageItemHolder target,
      View source) {
    // The base binding runs first, so the base holder's views are in place before this class binds
    // its own.
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name appears in that error message.
    target.ivLeftImage = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'ivLeftImage'", ImageView.class);
    // The card view is looked up under R.id.cl, not under an id that matches its field name.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cardView'", CardView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'",
        RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", AppCompatTextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'duration'",
        TextView.class);
  }

  @Override
  public void unbind() {
    RecommendLeftImageItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a repeated call fails the null check above
    // instead of clearing the fields twice.
    this.target = null;

    target.ivLeftImage = null;
    target.cardView = null;
    target.content = null;
    target.status = null;
    target.duration = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
