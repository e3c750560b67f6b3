/*
 * Binds BroadcastFragmentWeekNoSeekBar's views: the constructor finds the two tab bars, the pager,
 * the logo, the status icon and the title in the inflated layout, stores them in the fragment's
 * fields and sends status-icon clicks to the fragment's onClick. unbind clears those fields and
 * the click listener, so the layout no longer refers to the fragment and the fragment's null
 * checks can tell the view is gone.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;
import com.flyco.tablayout.CommonTabLayout;

public class BroadcastFragmentWeekNoSeekBar_ViewBinding implements Unbinder {
  private BroadcastFragmentWeekNoSeekBar target;

  private View playStatusIconView;

  @UiThread
  public BroadcastFragmentWeekNoSeekBar_ViewBinding(BroadcastFragmentWeekNoSeekBar target,
      View source) {
    this.target = target;

    View view;
    target.channelTabLayout = Utils.findRequiredViewAsType(source, R.id.tv_fragment_live_tab, "field 'channelTabLayout'", CommonTabLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tv_ragment_tablayoutId, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'viewPager'", ViewPager.class);
    target.play_logo = Utils.findRequiredViewAsType(source, R.id.play_logo, "field 'play_logo'", ImageView.class);
    // If the layout lacks this view, binding fails with an error that names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.play_status_icon, "field 'play_status_icon' and method 'onClick'");
    target.play_status_icon = Utils.castView(view, R.id.play_status_icon, "field 'play_status_icon'", ImageView.class);
    playStatusIconView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot toggle playback
    // twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.play_title = Utils.findRequiredViewAsType(source, R.id.play_title, "field 'play_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastFragmentWeekNoSeekBar target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelTabLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.play_logo = null;
    target.play_status_icon = null;
    target.play_title = null;

    // The view is kept only so that its listener can be removed here.
    playStatusIconView.setOnClickListener(null);
    playStatusIconView = null;
  }
}
