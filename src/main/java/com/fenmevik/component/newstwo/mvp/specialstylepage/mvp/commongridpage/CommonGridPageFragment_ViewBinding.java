/*
 * Connects a CommonGridPageFragment to its layout. The constructor finds the loading layout, the
 * refresh layout and the grid RecyclerView by id under source and stores them on the fragment.
 * unbind clears the stored target and all three fields.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonGridPageFragment_ViewBinding implements Unbinder {
  private CommonGridPageFragment target;

  @UiThread
  public CommonGridPageFragment_ViewBinding(CommonGridPageFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another class, so a
    // layout without these views fails here, before initData uses them.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingView'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayoutId, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonGridPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
