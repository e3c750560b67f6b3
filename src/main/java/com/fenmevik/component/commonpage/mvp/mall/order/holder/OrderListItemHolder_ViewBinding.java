/*
 * Connects OrderListItemHolder to its row layout. The constructor looks up each view by id and
 * stores it in the matching holder field. unbind clears those fields again and may be called only
 * once.
 */
package com.fenmevik.component.commonpage.mvp.mall.order.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class OrderListItemHolder_ViewBinding implements Unbinder {
  private OrderListItemHolder target;

  @UiThread
  public OrderListItemHolder_ViewBinding(OrderListItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, so the row layout must
    // contain all five ids.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // The goods_name view is stored in the field called name.
    target.name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'name'", TextView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListItemHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.time = null;
    target.status = null;
    target.name = null;
    target.points = null;
  }
}
