/*
 * Wires a CashScheduleHolderItem to its row: the constructor looks up each id in the source view
 * and stores it, cast, in the matching holder field, and unbind later clears those same fields and
 * drops the target.
 */
package com.fenmevik.component.mine.mvp.wallet.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class CashScheduleHolderItem_ViewBinding implements Unbinder {
  private CashScheduleHolderItem target;

  @UiThread
  public CashScheduleHolderItem_ViewBinding(CashScheduleHolderItem target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a TextView, naming the
    // quoted field in the failure.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.creat_time = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creat_time'", TextView.class);
    target.amount_size = Utils.findRequiredViewAsType(source, R.id.amount_size, "field 'amount_size'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashScheduleHolderItem target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.creat_time = null;
    target.amount_size = null;
  }
}
