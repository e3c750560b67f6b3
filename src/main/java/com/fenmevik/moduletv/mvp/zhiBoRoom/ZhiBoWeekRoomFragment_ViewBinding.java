/*
 * Binds the fragment's five view fields from its layout and clears them again. The constructor
 * looks up each id in the source view, and unbind nulls the fields once.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonres.widget.TvWeekView;
import com.fenmevik.component.moduletv.R;

public class ZhiBoWeekRoomFragment_ViewBinding implements Unbinder {
  private ZhiBoWeekRoomFragment target;

  @UiThread
  public ZhiBoWeekRoomFragment_ViewBinding(ZhiBoWeekRoomFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, and names
    // the field in its message.
    target.selectDateRoot = Utils.findRequiredViewAsType(source, R.id.select_date_root, "field 'selectDateRoot'", LinearLayout.class);
    target.calendarSelectDate = Utils.findRequiredViewAsType(source, R.id.select_date, "field 'calendarSelectDate'", TextView.class);
    target.tvweeekview = Utils.findRequiredViewAsType(source, R.id.tvweeekviewId, "field 'tvweeekview'", TvWeekView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleId, "field 'recyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiBoWeekRoomFragment target = this.target;
    // A second unbind throws instead of clearing twice, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, which is why the fragment's delayed scroll checks
    // recyclerView before using it.
    target.selectDateRoot = null;
    target.calendarSelectDate = null;
    target.tvweeekview = null;
    target.recyclerView = null;
    target.loadingLayout = null;
  }
}
