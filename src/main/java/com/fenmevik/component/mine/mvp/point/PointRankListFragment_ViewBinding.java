/*
 * Wires the point-ranking fragment's views to its fields through ButterKnife and later clears them
 * again. The constructor looks up eight required views in the given root view, each by resource
 * ID, and stores them on the fragment. unbind drops every one of those references. It may be
 * called only once per binding.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PointRankListFragment_ViewBinding implements Unbinder {
  private PointRankListFragment target;

  /**
   * Each lookup must find a view of the stated class under the source view. If a view is absent or
   * of another type, ButterKnife throws an exception whose message names the quoted field. This
   * means a layout mismatch fails here rather than later at first use.
   */
  @UiThread
  public PointRankListFragment_ViewBinding(PointRankListFragment target, View source) {
    this.target = target;

    target.rankTv = Utils.findRequiredViewAsType(source,
        R.id.rank_tv, "field 'rankTv'", TextView.class);
    target.distancePoint = Utils.findRequiredViewAsType(source,
        R.id.distance_point, "field 'distancePoint'", TextView.class);
    target.pointCountTv = Utils.findRequiredViewAsType(source,
        R.id.point_count_tv, "field 'pointCountTv'", TextView.class);
    target.updateTime = Utils.findRequiredViewAsType(source,
        R.id.update_time, "field 'updateTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source,
        R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source,
        R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source,
        R.id.loading_view, "field 'loadingLayout'", LoadingLayout.class);
    target.pointCountTips = Utils.findRequiredViewAsType(source,
        R.id.point_count_tips, "field 'pointCountTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointRankListFragment target = this.target;
    // A second unbind call finds target already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first means a failure while nulling the fields below
    // still leaves the binding marked as cleared.
    this.target = null;

    target.rankTv = null;
    target.distancePoint = null;
    target.pointCountTv = null;
    target.updateTime = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
    target.pointCountTips = null;
  }
}
