/*
 * Looks up the recycler view and loading layout by id in a fragment's inflated view and assigns
 * them to its fields, and unbind nulls those fields again. The constructor must run on the UI
 * thread after the layout is inflated. unbind works only once, because it clears the stored target
 * to mark the bindings as released.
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

public class PingHuHaoMatrixListFragment_ViewBinding implements Unbinder {
  private PingHuHaoMatrixListFragment target;

  @UiThread
  public PingHuHaoMatrixListFragment_ViewBinding(PingHuHaoMatrixListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.newstwo_fragment_loadinglayoutId, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingHuHaoMatrixListFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingLayout = null;
  }
}
