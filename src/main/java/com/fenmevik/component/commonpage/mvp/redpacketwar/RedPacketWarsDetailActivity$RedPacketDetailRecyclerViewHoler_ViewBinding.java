/*
 * Binds the four views of one red packet detail list row (avatar, name, time, amount) from the
 * row's root view onto the holder's fields when the holder is built. unbind sets them back to
 * null, and it may be called only once per binding.
 */
package com.fenmevik.component.commonpage.mvp.redpacketwar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class RedPacketWarsDetailActivity$RedPacketDetailRecyclerViewHoler_ViewBinding implements Unbinder {
  private RedPacketWarsDetailActivity.RedPacketDetailRecyclerViewHoler target;

  @UiThread
  public RedPacketWarsDetailActivity$RedPacketDetailRecyclerViewHoler_ViewBinding(RedPacketWarsDetailActivity.RedPacketDetailRecyclerViewHoler target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type; the quoted field name appears in that error message.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.red_detail_re_item_avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.red_detail_re_item_name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.red_detail_re_item_time, "field 'time'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.red_detail_re_item_amount, "field 'amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketWarsDetailActivity.RedPacketDetailRecyclerViewHoler target = this.target;
    // A second unbind call fails here, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the holder's views are no longer reachable through this
    // binding.
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.time = null;
    target.amount = null;
  }
}
