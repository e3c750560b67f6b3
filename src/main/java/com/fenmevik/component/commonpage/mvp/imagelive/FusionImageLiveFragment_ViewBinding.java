/*
 * Finds the fragment's three views by id in the given root view, stores them in the fragment's
 * fields, and clears them again on unbind. The constructor needs the inflated layout that holds
 * all three ids, because findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FusionImageLiveFragment_ViewBinding implements Unbinder {

  private FusionImageLiveFragment target;

  @UiThread
  public FusionImageLiveFragment_ViewBinding(FusionImageLiveFragment target, View view) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'",
        RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'refreshLayout'",
        SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(view, R.id.loading_layout, "field 'loadingLayout'",
        LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FusionImageLiveFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a layout that is no longer in
    // use.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
  }
}
