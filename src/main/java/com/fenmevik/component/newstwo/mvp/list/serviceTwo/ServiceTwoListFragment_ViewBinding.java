/*
 * Binds the fragment's two RecyclerViews and its LoadingLayout. The constructor looks up each view
 * in source by id and assigns it to the matching fragment field; the lookup fails if a view is
 * missing or has another type. unbind nulls those fields so the fragment no longer holds the
 * views. It can run once: a second call throws IllegalStateException because target has already
 * been cleared.
 */
package com.fenmevik.component.newstwo.mvp.list.serviceTwo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;

public class ServiceTwoListFragment_ViewBinding implements Unbinder {
  private ServiceTwoListFragment target;

  @UiThread
  public ServiceTwoListFragment_ViewBinding(ServiceTwoListFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when this lookup fails.
    target.left = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'left'", RecyclerView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'right'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTwoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.right = null;
    target.loadingLayout = null;
  }
}
