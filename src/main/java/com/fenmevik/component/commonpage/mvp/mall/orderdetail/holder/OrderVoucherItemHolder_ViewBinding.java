/*
 * Binds img to the ImageView with id img_info in the row view and clears it again on unbind.
 */
package com.fenmevik.component.commonpage.mvp.mall.orderdetail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class OrderVoucherItemHolder_ViewBinding implements Unbinder {
  private OrderVoucherItemHolder target;

  @UiThread
  public OrderVoucherItemHolder_ViewBinding(OrderVoucherItemHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or that view is not an ImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderVoucherItemHolder target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
