/*
 * Finds the recycler view, refresh layout and loading layout by id in the fragment's inflated view
 * and stores them in its fields, and unbind nulls all three so the fragment no longer holds the
 * views after teardown. findRequiredViewAsType throws, naming the field, when a view is missing or
 * has the wrong type.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghuhao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PingHuHaoNewsListFragment_ViewBinding implements Unbinder {
  private PingHuHaoNewsListFragment target;

  @UiThread
  public PingHuHaoNewsListFragment_ViewBinding(PingHuHaoNewsListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingHuHaoNewsListFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
  }
}
