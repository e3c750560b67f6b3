/*
 * Looks up a MultiLayer5NewsListFragment's recycler view, loading layout, tab strip and pager in
 * the inflated view, and clears them again on unbind. Each lookup uses R.id and throws if the view
 * is missing or of the wrong type, with the field name in the message.
 */
package com.fenmevik.component.newstwo.mvp.list.multilayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MultiLayer5NewsListFragment_ViewBinding implements Unbinder {
  private MultiLayer5NewsListFragment target;

  @UiThread
  public MultiLayer5NewsListFragment_ViewBinding(MultiLayer5NewsListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'loadingLayout'", LoadingLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiLayer5NewsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
