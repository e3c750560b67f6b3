/*
 * Looks up the activity's tab layout, pager and toolbar title by id in the given root view and
 * assigns them to its fields. unbind clears them again and may run only once.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;
import com.flyco.tablayout.SlidingTabLayout;

public class FansFollowBlackActivity_ViewBinding implements Unbinder {
  private FansFollowBlackActivity target;

  @UiThread
  public FansFollowBlackActivity_ViewBinding(FansFollowBlackActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing from the layout or the view has a
    // different type. The quoted field name appears in that error.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansFollowBlackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the check above and throw.
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
    target.title = null;
  }
}
