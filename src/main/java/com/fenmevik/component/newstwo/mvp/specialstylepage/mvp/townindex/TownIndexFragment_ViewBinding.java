/*
 * Looks up the loading layout, refresh layout and RecyclerView for a TownIndexFragment and assigns
 * them to its fields, and unbind sets them back to null. The constructor fails when an id is
 * absent or names a view of another class. Calling unbind twice throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TownIndexFragment_ViewBinding implements Unbinder {
  private TownIndexFragment target;

  @UiThread
  public TownIndexFragment_ViewBinding(TownIndexFragment target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingView'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayoutId, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a later unbind hits the null check and throws instead of clearing
    // again.
    this.target = null;

    target.loadingView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
