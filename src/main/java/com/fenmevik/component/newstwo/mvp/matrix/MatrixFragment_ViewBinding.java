/*
 * Binds MatrixFragment's view fields to the views in its inflated layout and sends clicks on the
 * search area to onViewClick; unbind undoes both. The constructor runs on the UI thread with the
 * fragment's root view, and unbind may be called only once per binding.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatrixFragment_ViewBinding implements Unbinder {
  private MatrixFragment target;

  private View searchMatrixRootView;

  @UiThread
  public MatrixFragment_ViewBinding(final MatrixFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or the view has another type, so the layout must
    // contain all five views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_subscribe_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search_matrix_root, "field 'search_matrix_root' and method 'onViewClick'");
    target.search_matrix_root = Utils.castView(view, R.id.search_matrix_root, "field 'search_matrix_root'", RelativeLayout.class);
    searchMatrixRootView = view;
    // Clicks pass through a debouncing listener, so a quick repeat tap does not reach onViewClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tabLayout = null;
    target.back = null;
    target.refreshLayout = null;
    target.search_matrix_root = null;

    searchMatrixRootView.setOnClickListener(null);
    searchMatrixRootView = null;
  }
}
