/*
 * Looks up the fragment's four views by id in the inflated layout and assigns them to its fields,
 * and unbind() clears them again. The constructor fails if any id is missing or its view has
 * another type; the quoted field name goes into that error message.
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

public class MultiLayer4NewsListFragment_ViewBinding implements Unbinder {
  private MultiLayer4NewsListFragment target;

  @UiThread
  public MultiLayer4NewsListFragment_ViewBinding(MultiLayer4NewsListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'loadingLayout'", LoadingLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before clearing it lets the method null out the fragment's
    // fields after this binding has let go of it.
    MultiLayer4NewsListFragment target = this.target;
    if (target == null) {
      // A second unbind() throws, so each binding may be unbound only once.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.recyclerView = null;
    target.loadingLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
