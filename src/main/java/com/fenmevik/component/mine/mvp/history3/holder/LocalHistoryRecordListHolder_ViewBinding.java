/*
 * Attaches LocalHistoryRecordListHolder's nested list, date text and date header row to views
 * found by id in the group layout, and detaches them on unbind. dispatchNewsDetailService is not
 * set here; it is filled separately through ARouter.
 */
package com.fenmevik.component.mine.mvp.history3.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class LocalHistoryRecordListHolder_ViewBinding implements Unbinder {
  private LocalHistoryRecordListHolder target;

  @UiThread
  public LocalHistoryRecordListHolder_ViewBinding(LocalHistoryRecordListHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws immediately, and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalHistoryRecordListHolder target = this.target;
    // Calling unbind twice throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_time = null;
    target.rl_time = null;
  }
}
