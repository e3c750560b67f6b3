/*
 * Binds a RecommendThreeImageHolder's three image views, their three card wrappers and its content
 * layout from an inflated item view, on top of the bindings made by
 * BaseRecommendHolder_ViewBinding, and clears them again on unbind. The constructor lets the base
 * bind its fields before binding its own. Unbind clears its own fields before delegating, so setup
 * and teardown of the two levels run in mirrored order.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendThreeImageHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  /**
   * Null after unbind, which marks the bindings as already cleared.
   */
  private RecommendThreeImageHolder target;

  @UiThread
  public RecommendThreeImageHolder_ViewBinding(RecommendThreeImageHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws with the field name if the id is absent from source or the view has
    // another type, so a layout lacking any of these seven ids cannot be bound.
    target.ivThreeImages1 = Utils.findRequiredViewAsType(source, R.id.iv_three_images_1, "field 'ivThreeImages1'", ImageView.class);
    target.ivThreeImages2 = Utils.findRequiredViewAsType(source, R.id.iv_three_images_2, "field 'ivThreeImages2'", ImageView.class);
    target.ivThreeImages3 = Utils.findRequiredViewAsType(source, R.id.iv_three_images_3, "field 'ivThreeImages3'", ImageView.class);
    target.cardOne = Utils.findRequiredViewAsType(source, R.id.cardOne, "field 'cardOne'", CardView.class);
    target.cardTwo = Utils.findRequiredViewAsType(source, R.id.cardTwo, "field 'cardTwo'", CardView.class);
    target.cardThree = Utils.findRequiredViewAsType(source, R.id.cardThree, "field 'cardThree'", CardView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendThreeImageHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThreeImages1 = null;
    target.ivThreeImages2 = null;
    target.ivThreeImages3 = null;
    target.cardOne = null;
    target.cardTwo = null;
    target.cardThree = null;
    target.content = null;

    super.unbind();
  }
}
