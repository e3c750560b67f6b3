/*
 * Fills GoodsAddressItemHolder's five TextView fields with views found by id under the row view,
 * and clears those fields again on unbind.
 */
package com.fenmevik.component.commonpage.mvp.order.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class GoodsAddressItemHolder_ViewBinding implements Unbinder {
  private GoodsAddressItemHolder target;

  @UiThread
  public GoodsAddressItemHolder_ViewBinding(GoodsAddressItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent from
    // the layout or the view is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.defaultAddress = Utils.findRequiredViewAsType(source, R.id.defaultAddress, "field 'defaultAddress'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAddressItemHolder target = this.target;
    // A second unbind throws, because the first one cleared target before releasing the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views.
    target.name = null;
    target.tel = null;
    target.defaultAddress = null;
    target.edit = null;
    target.address = null;
  }
}
