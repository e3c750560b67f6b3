/*
 * Copies the time, name, status and root views of a ZhiBoRoomHolder row into the holder's fields
 * by id, and unbind sets all four back to null.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class ZhiBoRoomHolder_ViewBinding implements Unbinder {
  private ZhiBoRoomHolder target;

  @UiThread
  public ZhiBoRoomHolder_ViewBinding(ZhiBoRoomHolder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.radio_time, "field 'time'", AppCompatTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.radio_name, "field 'name'", AppCompatTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.radio_status, "field 'status'", AppCompatTextView.class);
    // root must be a LinearLayout with id rootId or binding fails; the other three views must be
    // AppCompatTextViews.
    target.root = Utils.findRequiredViewAsType(source, R.id.rootId, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiBoRoomHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.name = null;
    target.status = null;
    target.root = null;
  }
}
