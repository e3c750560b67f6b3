/*
 * Connects NewMyPointTwoActivity's @BindView fields to views in the inflated layout and routes
 * clicks on six views to onViewClicked. The constructor looks up each id in source and fails if a
 * required view is missing or has another type. It keeps a reference to each clickable view so
 * that unbind can later clear every field and listener. The constructor must run after the layout
 * is set and before initData touches the fields, and unbind may run only once.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;

public class NewMyPointTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as released.
   */
  private NewMyPointTwoActivity target;

  /**
   * Each clickable view is kept only so unbind can detach its listener.
   */
  private View shopTVView;

  private View menuViewGroupView;

  private View pointLevelView;

  private View studyReportView;

  private View pointDetailView;

  private View rankingListView;

  @UiThread
  public NewMyPointTwoActivity_ViewBinding(final NewMyPointTwoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View and then cast for its field, so
    // the error text names both the field and the method.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", LoadingLayout.class);
    target.myPoint = Utils.findRequiredViewAsType(source, R.id.my_point, "field 'myPoint'", AppCompatTextView.class);
    target.integration = Utils.findRequiredViewAsType(source, R.id.integration, "field 'integration'", TextView.class);
    target.integrationUsed = Utils.findRequiredViewAsType(source, R.id.integrationUsed, "field 'integrationUsed'", TextView.class);
    target.introTextView = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu_textId, "field 'introTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.point_shop, "field 'shopTV' and method 'onViewClicked'");
    target.shopTV = Utils.castView(view, R.id.point_shop, "field 'shopTV'", TextView.class);
    shopTVView = view;
    // DebouncingOnClickListener drops taps that come before it is re-enabled on the main thread,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.todayCode = Utils.findRequiredViewAsType(source, R.id.today_code, "field 'todayCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'menuViewGroup' and method 'onViewClicked'");
    target.menuViewGroup = Utils.castView(view, R.id.public_toolbar_menu, "field 'menuViewGroup'", ViewGroup.class);
    menuViewGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.levelName = Utils.findRequiredViewAsType(source, R.id.levelName, "field 'levelName'", TextView.class);
    target.levelImg = Utils.findRequiredViewAsType(source, R.id.levelImg, "field 'levelImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.point_level, "field 'pointLevel' and method 'onViewClicked'");
    target.pointLevel = Utils.castView(view, R.id.point_level, "field 'pointLevel'", RelativeLayout.class);
    pointLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.study_report, "field 'studyReport' and method 'onViewClicked'");
    target.studyReport = Utils.castView(view, R.id.study_report, "field 'studyReport'", AppCompatTextView.class);
    studyReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // point_detail has no activity field and is bound only for its click, so pointDetailView is
    // its only reference; ranking_list below is the same.
    view = Utils.findRequiredView(source, R.id.point_detail, "method 'onViewClicked'");
    pointDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ranking_list, "method 'onViewClicked'");
    rankingListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyPointTwoActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call trips the guard above.
    this.target = null;

    // Drops the view references; the activity must not touch these fields after this.
    target.tvTitle = null;
    target.recyclerView = null;
    target.statusView = null;
    target.myPoint = null;
    target.integration = null;
    target.integrationUsed = null;
    target.introTextView = null;
    target.shopTV = null;
    target.todayCode = null;
    target.menuViewGroup = null;
    target.levelName = null;
    target.levelImg = null;
    target.pointLevel = null;
    target.studyReport = null;

    // Removing the listeners stops the views from calling back into the released activity.
    shopTVView.setOnClickListener(null);
    shopTVView = null;
    menuViewGroupView.setOnClickListener(null);
    menuViewGroupView = null;
    pointLevelView.setOnClickListener(null);
    pointLevelView = null;
    studyReportView.setOnClickListener(null);
    studyReportView = null;
    pointDetailView.setOnClickListener(null);
    pointDetailView = null;
    rankingListView.setOnClickListener(null);
    rankingListView = null;
  }
}
