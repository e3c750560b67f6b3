/*
 * Copies the time, name and status views of a ZhiBoRoomHolder2 row into the holder's fields by id,
 * and unbind sets them back to null. The constructor needs the inflated row as source.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class ZhiBoRoomHolder2_ViewBinding implements Unbinder {
  private ZhiBoRoomHolder2 target;

  @UiThread
  public ZhiBoRoomHolder2_ViewBinding(ZhiBoRoomHolder2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, and the string names
    // the field in that error.
    target.time = Utils.findRequiredViewAsType(source, R.id.radio_time, "field 'time'", AppCompatTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.radio_name, "field 'name'", AppCompatTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.radio_status, "field 'status'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiBoRoomHolder2 target = this.target;
    // A second unbind finds target null and throws, so unbind may be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.name = null;
    target.status = null;
  }
}
