/*
 * Binds the four views of a LiveContentFragmentWeek from its layout and clears them again. The
 * constructor looks each id up in the source view and casts it to the field's type. unbind sets
 * the fields back to null, and a second unbind throws IllegalStateException.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;
import com.widget.video.player.view.EasyControlPlayerView;

public class LiveContentFragmentWeek_ViewBinding implements Unbinder {
  private LiveContentFragmentWeek target;

  @UiThread
  public LiveContentFragmentWeek_ViewBinding(LiveContentFragmentWeek target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has another type.
    target.channelTabLayout = Utils.findRequiredViewAsType(source, R.id.tv_fragment_live_tab, "field 'channelTabLayout'", TabLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tv_ragment_tablayoutId, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'viewPager'", ViewPager.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", EasyControlPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveContentFragmentWeek target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the exception above.
    this.target = null;

    target.channelTabLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.videoPlayer = null;
  }
}
