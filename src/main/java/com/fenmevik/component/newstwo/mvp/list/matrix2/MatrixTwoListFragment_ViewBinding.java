/*
 * Binds the fragment's three view fields by id from the given root view and clears them in unbind.
 * Each lookup is required: a missing id or a view of another type throws, with the quoted field
 * name in the message. A second unbind throws IllegalStateException because the target is cleared
 * first.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatrixTwoListFragment_ViewBinding implements Unbinder {
  private MatrixTwoListFragment target;

  @UiThread
  public MatrixTwoListFragment_ViewBinding(MatrixTwoListFragment target, View source) {
    this.target = target;

    // The quoted field description appears only in the error message when the lookup fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixTwoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
  }
}
