/*
 * Finds the recycler view, loading layout and refresh layout by id in the fragment's inflated view
 * and stores them in its fields, and unbind nulls all three after teardown. findRequiredViewAsType
 * throws, naming the field, when a view is missing or of the wrong type, and the constructor must
 * run on the UI thread.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghumatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatrixListFragment_ViewBinding implements Unbinder {
  private MatrixListFragment target;

  @UiThread
  public MatrixListFragment_ViewBinding(MatrixListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayoutId, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixListFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
  }
}
