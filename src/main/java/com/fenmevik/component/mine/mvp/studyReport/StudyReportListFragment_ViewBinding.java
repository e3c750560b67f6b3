/*
 * Connects StudyReportListFragment to its inflated layout by finding eleven views by id and
 * assigning each to the matching fragment field. The header labels, refresh layout, list and
 * loading layout that the fragment uses all come from here. unbind sets those same fields back to
 * null, so fragment code that runs after unbinding must check them before use.
 */
package com.fenmevik.component.mine.mvp.studyReport;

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

public class StudyReportListFragment_ViewBinding implements Unbinder {
  private StudyReportListFragment target;

  @UiThread
  public StudyReportListFragment_ViewBinding(StudyReportListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the stated
    // class. The string names the field in that error message.
    target.PointCountTv = Utils.findRequiredViewAsType(source, R.id.point_count_tv, "field 'PointCountTv'", TextView.class);
    target.pointCountTip = Utils.findRequiredViewAsType(source, R.id.point_count_tips, "field 'pointCountTip'", TextView.class);
    target.avgRank = Utils.findRequiredViewAsType(source, R.id.avg_rank, "field 'avgRank'", TextView.class);
    target.avgRankTip = Utils.findRequiredViewAsType(source, R.id.avg_rank_tip, "field 'avgRankTip'", TextView.class);
    target.distancePoint = Utils.findRequiredViewAsType(source, R.id.distance_point, "field 'distancePoint'", TextView.class);
    target.distancePointTip = Utils.findRequiredViewAsType(source, R.id.distance_point_tip, "field 'distancePointTip'", TextView.class);
    target.updateTime = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'updateTime'", TextView.class);
    target.joinNum = Utils.findRequiredViewAsType(source, R.id.join_num, "field 'joinNum'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyReportListFragment target = this.target;
    // Bindings can be cleared only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only field references are cleared here. This binding set no listeners, so none need
    // removing.
    target.PointCountTv = null;
    target.pointCountTip = null;
    target.avgRank = null;
    target.avgRankTip = null;
    target.distancePoint = null;
    target.distancePointTip = null;
    target.updateTime = null;
    target.joinNum = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.loadingLayout = null;
  }
}
