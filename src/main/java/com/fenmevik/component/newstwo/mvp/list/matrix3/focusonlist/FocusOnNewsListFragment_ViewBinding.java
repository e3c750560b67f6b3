package com.fenmevik.component.newstwo.mvp.list.matrix3.focusonlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds recyclerView, refreshLayout and loadingLayout by id and clears them on unbind.
 */
public class FocusOnNewsListFragment_ViewBinding implements Unbinder {
  private FocusOnNewsListFragment target;

  @UiThread
  public FocusOnNewsListFragment_ViewBinding(FocusOnNewsListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The loadingLayout field binds to base_loading_view, so the layout must contain that id rather
    // than one named after the field.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusOnNewsListFragment target = this.target;
    // A second unbind throws. After unbind the views are null, so the fragment must not touch
    // them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
  }
}
