/*
 * Binds the fragment's view fields to views in its inflated layout and sends clicks on the search
 * row to onViewClick. unbind clears those fields and the listener again.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySubscribeMatrixFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which makes a second unbind throw.
   */
  private MySubscribeMatrixFragment target;

  private View searchMatrixRootView;

  @UiThread
  public MySubscribeMatrixFragment_ViewBinding(final MySubscribeMatrixFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
    // contain all six ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_subscribe_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'back'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.my_subscribe_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_subscribe_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The search row is looked up once and used both as the field and as the click source; unbind
    // needs that reference to detach the listener.
    view = Utils.findRequiredView(source, R.id.search_matrix_root, "field 'search_matrix_root' and method 'onViewClick'");
    target.search_matrix_root = Utils.castView(view, R.id.search_matrix_root, "field 'search_matrix_root'", RelativeLayout.class);
    searchMatrixRootView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySubscribeMatrixFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment's null checks on recyclerView and loadingLayout skip
    // responses that arrive late.
    target.recyclerView = null;
    target.back = null;
    target.toolbarTitle = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
    target.search_matrix_root = null;

    searchMatrixRootView.setOnClickListener(null);
    searchMatrixRootView = null;
  }
}
