/*
 * Looks up the four views of a goods cell (cover, status, title and integral), assigns them to a
 * GoodsListItemHolder, and nulls them on unbind. bindGoods dereferences all four, so a holder must
 * be bound before setData runs.
 */
package com.fenmevik.component.commonpage.mvp.mall.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class GoodsListItemHolder_ViewBinding implements Unbinder {
  private GoodsListItemHolder target;

  @UiThread
  public GoodsListItemHolder_ViewBinding(GoodsListItemHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the item layout or the view
    // has another type.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListItemHolder target = this.target;
    // Unbinding the same holder twice is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.status = null;
    target.title = null;
    target.integral = null;
  }
}
