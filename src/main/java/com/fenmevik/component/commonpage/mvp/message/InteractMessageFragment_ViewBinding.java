/*
 * Binds InteractMessageFragment's view fields from an inflated view and clears them again. The
 * constructor looks up each required view by id and casts it to the field's type, and a missing
 * view makes the lookup throw instead of leaving a null field. unbind sets the fields back to null
 * and works only once, because it drops its reference to the fragment first.
 */
package com.fenmevik.component.commonpage.mvp.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InteractMessageFragment_ViewBinding implements Unbinder {
  private InteractMessageFragment target;

  @UiThread
  public InteractMessageFragment_ViewBinding(InteractMessageFragment target, View source) {
    // Keeps the fragment so that unbind can clear the same instance later.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.loadingLayoutId, "field 'LoadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractMessageFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the fragment no longer holds the destroyed views.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.LoadingView = null;
  }
}
