/*
 * ButterKnife binding for SearchResultHolder. The constructor looks up the seven views of a result
 * row by id: cover image, live badge, duration, title, time, hit count and cover card. It assigns
 * each to the holder's field of the same type. unbind() nulls every one of them. A missing id or a
 * mismatched view class makes findRequiredViewAsType throw when the row is bound, so the layout
 * must supply all seven.
 */
package com.fenmevik.modulesearch.mvp.search.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.modulesearch.R;

public class SearchResultHolder_ViewBinding implements Unbinder {
  private SearchResultHolder target;

  @UiThread
  public SearchResultHolder_ViewBinding(SearchResultHolder target, View source) {
    this.target = target;

    // The lookups are independent, so their order does not matter. Each throws at once if its id
    // is absent.
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_cover_news, "field 'cover'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", AppCompatTextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'duration'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.iv_title_news, "field 'title'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.iv_time_news, "field 'time'", AppCompatTextView.class);
    target.browse = Utils.findRequiredViewAsType(source, R.id.iv_browse_news, "field 'browse'", AppCompatTextView.class);
    target.coverCard = Utils.findRequiredViewAsType(source, R.id.cl, "field 'coverCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultHolder target = this.target;
    // target is cleared before the fields, so calling unbind() twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.status = null;
    target.duration = null;
    target.title = null;
    target.time = null;
    target.browse = null;
    target.coverCard = null;
  }
}
