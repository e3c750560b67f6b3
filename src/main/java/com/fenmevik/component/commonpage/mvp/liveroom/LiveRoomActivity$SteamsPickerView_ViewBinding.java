/*
 * Binds the stream picker holder's RecyclerView from the inflated picker layout and clears it on
 * unbind; the constructor looks the view up by id as a required view.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class LiveRoomActivity$SteamsPickerView_ViewBinding implements Unbinder {
  private LiveRoomActivity.SteamsPickerView target;

  @UiThread
  public LiveRoomActivity$SteamsPickerView_ViewBinding(LiveRoomActivity.SteamsPickerView target,
      View source) {
    this.target = target;

    target.rvSteamsSelect = Utils.findRequiredViewAsType(source, R.id.rv_steams_select, "field 'rvSteamsSelect'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomActivity.SteamsPickerView target = this.target;
    // A second unbind throws, because the first one has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSteamsSelect = null;
  }
}
