/*
 * Binds the loading layout, refresh layout and grid of a VodVisualFragment to the views in its
 * layout, and clears them again in unbind.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.newsvisual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VodVisualFragment_ViewBinding implements Unbinder {
  private VodVisualFragment target;

  @UiThread
  public VodVisualFragment_ViewBinding(VodVisualFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the view is missing or of another
    // type, using the quoted field description in its message.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingView'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayoutId, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodVisualFragment target = this.target;
    // A second unbind throws. After the first, the fragment's three view fields are null, so
    // callbacks such as hideLoading must not run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
