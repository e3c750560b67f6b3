/*
 * Binds the cash detail screen's title TextView and RecyclerView into WalletCashScheduleActivity's
 * fields by id, and clears them again on unbind. Both views are required: binding fails if source
 * lacks either id or holds a view of another class there.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class WalletCashScheduleActivity_ViewBinding implements Unbinder {
  private WalletCashScheduleActivity target;

  @UiThread
  public WalletCashScheduleActivity_ViewBinding(WalletCashScheduleActivity target, View source) {
    this.target = target;

    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.cash_schedule_list = Utils.findRequiredViewAsType(source, R.id.cash_schedule_list, "field 'cash_schedule_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletCashScheduleActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.publicToolbarTitle = null;
    target.cash_schedule_list = null;
  }
}
