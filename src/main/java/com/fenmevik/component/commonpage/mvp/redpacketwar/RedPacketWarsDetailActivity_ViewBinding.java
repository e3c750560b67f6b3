/*
 * Connects the detail activity's layout to its fields: looks up six views by id from the content
 * root and makes withdraw and back forward clicks to onViewClick. It keeps its own references to
 * those two clickable views so that unbind can detach their listeners after nulling the activity's
 * fields. unbind may run once; a second call throws.
 */
package com.fenmevik.component.commonpage.mvp.redpacketwar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class RedPacketWarsDetailActivity_ViewBinding implements Unbinder {
  private RedPacketWarsDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View withDrawView;

  private View backView;

  @UiThread
  public RedPacketWarsDetailActivity_ViewBinding(RedPacketWarsDetailActivity target,
      View source) {
    this.target = target;

    target.appName = Utils.findRequiredViewAsType(source, R.id.red_packet_detail_app, "field 'appName'", TextView.class);
    target.redInfo = Utils.findRequiredViewAsType(source, R.id.red_packet_detail_info, "field 'redInfo'", TextView.class);
    target.amountRoot = Utils.findRequiredViewAsType(source, R.id.red_packet_detail_amount_root, "field 'amountRoot'", RelativeLayout.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.red_packet_detail_amount, "field 'amountTv'", TextView.class);
    View view;
    // Looked up as a plain View first, so the same reference can both be cast into the field and
    // receive a listener.
    view = Utils.findRequiredView(source, R.id.red_packet_detail_withdraw, "field 'withDraw' and method 'onViewClick'");
    target.withDraw = Utils.castView(view, R.id.red_packet_detail_withdraw, "field 'withDraw'", TextView.class);
    withDrawView = view;
    // Debouncing listener filters rapid repeated clicks before calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.detailListRecyclerView = Utils.findRequiredViewAsType(source, R.id.red_packet_detail_rv, "field 'detailListRecyclerView'", RecyclerView.class);
    // The back view has no field in the activity; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.red_packet_ac_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketWarsDetailActivity target = this.target;
    // Guards against double unbind; target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appName = null;
    target.redInfo = null;
    target.amountRoot = null;
    target.amountTv = null;
    target.withDraw = null;
    target.detailListRecyclerView = null;

    // Detaching the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    withDrawView.setOnClickListener(null);
    withDrawView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
