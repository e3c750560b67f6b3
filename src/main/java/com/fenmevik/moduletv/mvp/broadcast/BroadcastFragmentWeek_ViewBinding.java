/*
 * Binds BroadcastFragmentWeek's views in the same way as the no-seek-bar version: the two tab
 * bars, the pager, the logo, the status icon and the title, plus the current-time and duration
 * labels, the seek bar and its container. Status-icon clicks go to the fragment's onClick through
 * a debounced listener. unbind clears every bound field and removes that listener, so the layout
 * keeps no reference to the fragment.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;
import com.flyco.tablayout.CommonTabLayout;

public class BroadcastFragmentWeek_ViewBinding implements Unbinder {
  private BroadcastFragmentWeek target;

  private View playStatusIconView;

  @UiThread
  public BroadcastFragmentWeek_ViewBinding(BroadcastFragmentWeek target, View source) {
    this.target = target;

    View view;
    target.channelTabLayout = Utils.findRequiredViewAsType(source, R.id.tv_fragment_live_tab, "field 'channelTabLayout'", CommonTabLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tv_ragment_tablayoutId, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'viewPager'", ViewPager.class);
    target.play_logo = Utils.findRequiredViewAsType(source, R.id.play_logo, "field 'play_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.play_status_icon, "field 'play_status_icon' and method 'onClick'");
    target.play_status_icon = Utils.castView(view, R.id.play_status_icon, "field 'play_status_icon'", ImageView.class);
    playStatusIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.play_title = Utils.findRequiredViewAsType(source, R.id.play_title, "field 'play_title'", TextView.class);
    // All four seek views are required, so a layout without them fails at bind time instead of
    // leaving a null field.
    target.seek_time_current_position = Utils.findRequiredViewAsType(source, R.id.seek_time_current_position, "field 'seek_time_current_position'", TextView.class);
    target.seek_time_duration = Utils.findRequiredViewAsType(source, R.id.seek_time_duration, "field 'seek_time_duration'", TextView.class);
    target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", SeekBar.class);
    target.seek_bar_root = Utils.findRequiredViewAsType(source, R.id.seek_bar_root, "field 'seek_bar_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastFragmentWeek target = this.target;
    // Calling unbind twice is rejected because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelTabLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.play_logo = null;
    target.play_status_icon = null;
    target.play_title = null;
    target.seek_time_current_position = null;
    target.seek_time_duration = null;
    target.seek_bar = null;
    target.seek_bar_root = null;

    // The icon view is held only so that its click listener can be removed here.
    playStatusIconView.setOnClickListener(null);
    playStatusIconView = null;
  }
}
