/*
 * Looks up the six views of a large-image-only recommend item in the given root view and assigns
 * them to the holder's fields; unbind nulls the same six fields. It implements Unbinder directly,
 * with no base binding behind it.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class RecommendOneLargeImageOnlyItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind throws once it is null.
   */
  private RecommendOneLargeImageOnlyItemHolder target;

  @UiThread
  public RecommendOneLargeImageOnlyItemHolder_ViewBinding(
      RecommendOneLargeImageOnlyItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name appears in the error.
    target.ivRecommendOneLarge = Utils.findRequiredViewAsType(source, R.id.iv_recommend_one_large, "field 'ivRecommendOneLarge'", ImageView.class);
    target.icoVaideoStart = Utils.findRequiredViewAsType(source, R.id.iv_radio_news, "field 'icoVaideoStart'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", AppCompatTextView.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.imgCard, "field 'imgCard'", CardView.class);
    // The title view is bound here because this holder's base class provides no title field.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'title'", TextView.class);
    // Content must be a LinearLayout for this layout.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'",
        LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendOneLargeImageOnlyItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a repeated call throws rather than clearing
    // again.
    this.target = null;

    target.ivRecommendOneLarge = null;
    target.icoVaideoStart = null;
    target.status = null;
    target.imgCard = null;
    target.title = null;
    target.content = null;
  }
}
