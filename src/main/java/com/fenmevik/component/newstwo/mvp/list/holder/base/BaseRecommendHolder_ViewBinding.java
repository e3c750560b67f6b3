/*
 * Binds and releases the views of BaseRecommendHolder. The constructor looks them up by id in the
 * item view and casts each to its field type. unbind() nulls them and the holder reference, and it
 * throws if called twice.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class BaseRecommendHolder_ViewBinding implements Unbinder {
  private BaseRecommendHolder target;

  @UiThread
  public BaseRecommendHolder_ViewBinding(BaseRecommendHolder target, View source) {
    this.target = target;

    // The title is looked up as optional, so the field is left null when the layout has no such
    // view. The other four lookups are required and throw if the view is absent.
    target.tvItemTitle = Utils.findOptionalViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemClicked = Utils.findRequiredViewAsType(source, R.id.tv_item_clicked, "field 'tvItemClicked'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tv_tag_news, "field 'tag'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.iv_time_news, "field 'tvTime'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.tvItemClicked = null;
    target.tag = null;
    target.tvTime = null;
    target.source = null;
  }
}
