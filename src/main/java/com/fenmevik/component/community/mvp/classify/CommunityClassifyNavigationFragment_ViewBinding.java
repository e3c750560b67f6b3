/*
 * Binds the fragment's view fields to views found by id under a root view, and clears them on
 * unbind. Each lookup checks that the view exists and has the expected type and fails with the
 * quoted field name otherwise, so the layout must contain all eight ids.
 */
package com.fenmevik.component.community.mvp.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.widget.VerticalDrawerLayout;
import com.fenmevik.component.community.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CommunityClassifyNavigationFragment_ViewBinding implements Unbinder {
  private CommunityClassifyNavigationFragment target;

  /**
   * Runs on the UI thread once the layout exists; source is the root that holds every id looked up
   * here.
   */
  @UiThread
  public CommunityClassifyNavigationFragment_ViewBinding(CommunityClassifyNavigationFragment target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rotate = Utils.findRequiredViewAsType(source, R.id.tv_rotate, "field 'rotate'", AppCompatImageView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.vertical_drawerLayout, "field 'drawerLayout'", VerticalDrawerLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.recyclerView_container, "field 'container'", RelativeLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", RecyclerView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityClassifyNavigationFragment target = this.target;
    // The first unbind clears target, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected while the fragment object lives on.
    target.tabLayout = null;
    target.viewPager = null;
    target.rotate = null;
    target.drawerLayout = null;
    target.recyclerView = null;
    target.container = null;
    target.flowLayout = null;
    target.confirm = null;
  }
}
