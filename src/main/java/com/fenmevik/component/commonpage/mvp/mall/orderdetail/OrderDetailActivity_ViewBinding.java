/*
 * Connects OrderDetailActivity to its layout. The constructor finds each view by id and stores it
 * in the matching activity field, and unbind sets all of those fields back to null. The fields
 * must be bound before initData runs, because initData uses them at once to set the title and hide
 * sections.
 */
package com.fenmevik.component.commonpage.mvp.mall.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view has another type, so the
    // activity layout must contain all twenty-three ids.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.ticketCode = Utils.findRequiredViewAsType(source, R.id.ticket_code, "field 'ticketCode'", TextView.class);
    target.ticketCodeCopy = Utils.findRequiredViewAsType(source, R.id.ticket_code_copy, "field 'ticketCodeCopy'", TextView.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
    target.orderAmount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'orderAmount'", TextView.class);
    target.orderCreateTime = Utils.findRequiredViewAsType(source, R.id.order_createTime, "field 'orderCreateTime'", TextView.class);
    target.orderAddress = Utils.findRequiredViewAsType(source, R.id.order_address, "field 'orderAddress'", TextView.class);
    target.orderSend = Utils.findRequiredViewAsType(source, R.id.order_send, "field 'orderSend'", TextView.class);
    target.expressNo = Utils.findRequiredViewAsType(source, R.id.expressNo, "field 'expressNo'", TextView.class);
    target.expressNoCopy = Utils.findRequiredViewAsType(source, R.id.expressNo_copy, "field 'expressNoCopy'", TextView.class);
    target.instructions = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'instructions'", TextView.class);
    // The section containers are bound as RelativeLayout or LinearLayout. If a container's type
    // changes in the layout, both this cast and the field type must change with it.
    target.orderAddressLayout = Utils.findRequiredViewAsType(source, R.id.order_address_layout, "field 'orderAddressLayout'", RelativeLayout.class);
    target.orderSendLayout = Utils.findRequiredViewAsType(source, R.id.order_send_layout, "field 'orderSendLayout'", RelativeLayout.class);
    target.orderExpressLayout = Utils.findRequiredViewAsType(source, R.id.order_express_layout, "field 'orderExpressLayout'", RelativeLayout.class);
    target.orderVoucherLayout = Utils.findRequiredViewAsType(source, R.id.order_voucher_layout, "field 'orderVoucherLayout'", LinearLayout.class);
    target.ticketCodeLayout = Utils.findRequiredViewAsType(source, R.id.ticket_code_layout, "field 'ticketCodeLayout'", LinearLayout.class);
    // The voucher grid with id order_voucher_recyclerView is stored in the field orderVoucher,
    // which initData gives an adapter and a three-column layout.
    target.orderVoucher = Utils.findRequiredViewAsType(source, R.id.order_voucher_recyclerView, "field 'orderVoucher'", RecyclerView.class);
    target.orderSendText = Utils.findRequiredViewAsType(source, R.id.order_send_text, "field 'orderSendText'", TextView.class);
    target.orderVoucherText = Utils.findRequiredViewAsType(source, R.id.order_voucher_text, "field 'orderVoucherText'", TextView.class);
    // rl_transport is stored in transportLayout, the row whose click opens the transport dialog.
    target.transportLayout = Utils.findRequiredViewAsType(source, R.id.rl_transport, "field 'transportLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // unbind may run only once; a second call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding drops its reference to the activity even
    // though the fields are reset afterwards.
    this.target = null;

    // After this the activity's view fields are null, and any later code that touches them throws
    // NullPointerException.
    target.publicToolbarTitle = null;
    target.cover = null;
    target.goodsName = null;
    target.status = null;
    target.ticketCode = null;
    target.ticketCodeCopy = null;
    target.orderCode = null;
    target.orderAmount = null;
    target.orderCreateTime = null;
    target.orderAddress = null;
    target.orderSend = null;
    target.expressNo = null;
    target.expressNoCopy = null;
    target.instructions = null;
    target.orderAddressLayout = null;
    target.orderSendLayout = null;
    target.orderExpressLayout = null;
    target.orderVoucherLayout = null;
    target.ticketCodeLayout = null;
    target.orderVoucher = null;
    target.orderSendText = null;
    target.orderVoucherText = null;
    target.transportLayout = null;
  }
}
