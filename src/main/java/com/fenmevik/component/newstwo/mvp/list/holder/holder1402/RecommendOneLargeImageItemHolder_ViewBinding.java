/*
 * Looks up the five views of a large-image recommend item in the given root view and stores them
 * in the holder's fields, after the base binding has bound its own views. unbind nulls the same
 * five fields and then calls the base class's unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendOneLargeImageItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  /**
   * Holds the bound holder until unbind sets it to null; that null is what makes a second unbind
   * throw.
   */
  private RecommendOneLargeImageItemHolder target;

  @UiThread
  public RecommendOneLargeImageItemHolder_ViewBinding(RecommendOneLargeImageItemHolder target,
      View source) {
    // The base binding runs first, so the inherited views are set before these.
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong class, naming the quoted
    // field in the error message.
    target.ivRecommendOneLarge = Utils.findRequiredViewAsType(source, R.id.iv_recommend_one_large, "field 'ivRecommendOneLarge'", ImageView.class);
    // The video icon field is bound to R.id.iv_radio_news.
    target.icoVaideoStart = Utils.findRequiredViewAsType(source, R.id.iv_radio_news, "field 'icoVaideoStart'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", AppCompatTextView.class);
    // Here content must be a LinearLayout, matching the field type declared in the holder.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'",
        LinearLayout.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.imgCard, "field 'imgCard'", CardView.class);

  }

  @Override
  public void unbind() {
    RecommendOneLargeImageItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeated unbind fails the null check above.
    this.target = null;

    target.ivRecommendOneLarge = null;
    target.icoVaideoStart = null;
    target.status = null;
    target.content = null;
    target.imgCard = null;

    // The base unbind runs only after this class's fields are cleared.
    super.unbind();
  }
}
