/*
 * Connects the three annotated views of a RecommendBigImage207ItemHolder to the item view. The
 * constructor looks each view up by id and assigns it. unbind nulls them and drops the holder,
 * which allows one unbind per binding.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class RecommendBigImage207ItemHolder_ViewBinding implements Unbinder {
  private RecommendBigImage207ItemHolder target;

  @UiThread
  public RecommendBigImage207ItemHolder_ViewBinding(RecommendBigImage207ItemHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException with the quoted field name if an id is missing or maps to
    // another view type.
    target.ivRecommendOneLarge = Utils.findRequiredViewAsType(source, R.id.iv_recommend_one_large, "field 'ivRecommendOneLarge'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendBigImage207ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecommendOneLarge = null;
    target.title = null;
    target.time = null;
  }
}
