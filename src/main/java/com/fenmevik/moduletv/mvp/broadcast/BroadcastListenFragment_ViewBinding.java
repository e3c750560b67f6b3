/*
 * Wires BroadcastListenFragment's bound fields to views found by id in the given root. Each lookup
 * is required and fails with a message naming the field, and taps on the status icon go through a
 * debouncing listener to target.onClick. unbind nulls every field, removes that click listener,
 * and may run only once.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class BroadcastListenFragment_ViewBinding implements Unbinder {
  private BroadcastListenFragment target;

  /**
   * Kept so unbind can remove the click listener it set on this view.
   */
  private View playStatusIconView;

  @UiThread
  public BroadcastListenFragment_ViewBinding(final BroadcastListenFragment target, View source) {
    this.target = target;

    target.play_logo = Utils.findRequiredViewAsType(source,R.id.play_logo,"field 'play_logo'",ImageView.class);
    View view = Utils.findRequiredView(source,R.id.play_status_icon,"field 'play_status_icon' and method 'onClick'");
    target.play_status_icon = Utils.castView(view,R.id.play_status_icon,"field 'play_status_icon'",ImageView.class);
    playStatusIconView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap toggles play or pause once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.play_title = Utils.findRequiredViewAsType(source,R.id.play_title,"field 'play_title'",TextView.class);
    target.seek_time_current_position = Utils.findRequiredViewAsType(source,R.id.seek_time_current_position,"field 'seek_time_current_position'",TextView.class);
    target.seek_time_duration = Utils.findRequiredViewAsType(source,R.id.seek_time_duration,"field 'seek_time_duration'",TextView.class);
    target.seek_bar = Utils.findRequiredViewAsType(source,R.id.seek_bar,"field 'seek_bar'",SeekBar.class);
    target.seek_bar_root = Utils.findRequiredViewAsType(source,R.id.seek_bar_root,"field 'seek_bar_root'",LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastListenFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.play_logo = null;
    target.play_status_icon = null;
    target.play_title = null;
    target.seek_time_current_position = null;
    target.seek_time_duration = null;
    target.seek_bar = null;
    target.seek_bar_root = null;

    // Without this the view's listener would keep the fragment reachable after unbind.
    playStatusIconView.setOnClickListener(null);
    playStatusIconView = null;
  }
}
