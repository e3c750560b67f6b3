/*
 * Connects a SearchTwoActivity's view fields to views in a layout using ButterKnife helpers, and
 * sends clicks from five views to the activity's single onClick(View) handler. The constructor
 * looks up each view once and casts it to the field's type. It also keeps the five clickable views
 * in private fields so unbind can detach their listeners. unbind is expected once after
 * construction. It clears the activity's fields and the listeners, and a second call throws.
 */
package com.fenmevik.modulesearch.mvp.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.modulesearch.R;
import com.lvbing.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchTwoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private SearchTwoActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners. clearHistoryView and
   * voiceSearchView have no matching field on the activity.
   */
  private View backView;
  private View searchView;
  private View moreArrowView;
  private View clearHistoryView;
  private View voiceSearchView;

  /**
   * Must run on the main thread. Each required lookup throws an exception naming the field when
   * its id is missing from source, so a layout lacking any of these ids stops binding part way
   * through.
   */
  @UiThread
  public SearchTwoActivity_ViewBinding(final SearchTwoActivity target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and gets a click listener.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.search_toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.hotRv = Utils.findRequiredViewAsType(source, R.id.hot_rv, "field 'hotRv'", RecyclerView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.history_tagflowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // plain View is also needed, for the listener and for backView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Every listener passes the tapped view to target.onClick, so the activity must tell the five
    // sources apart by id. The debouncing base class ignores further clicks on any debounced view
    // until the main thread has handled the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_activity_search_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.resultRv = Utils.findRequiredViewAsType(source, R.id.search_activity_search_recyclerView, "field 'resultRv'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.search_activity_search_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_result, "field 'searchLayout'", FrameLayout.class);
    target.normalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'normalLayout'", LinearLayout.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.tv_search, "field 'mSearch'", AppCompatTextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'moreArrow' and method 'onClick'");
    target.moreArrow = Utils.castView(view, R.id.iv_arrow, "field 'moreArrow'", ImageView.class);
    moreArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.arrowContainer = Utils.findRequiredViewAsType(source, R.id.iv_arrow_containerId, "field 'arrowContainer'", FrameLayout.class);
    // clear_history and icon_voicesearch are bound only for their clicks; the activity has no
    // field for either.
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'onClick'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_voicesearch, "method 'onClick'");
    voiceSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Copies the target into a local and nulls the field first. A second call then hits the null
   * check and throws instead of touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets its views be released after unbinding. Code that
    // reads these fields afterwards will see null.
    target.mToolbar = null;
    target.hotRv = null;
    target.mFlowLayout = null;
    target.back = null;
    target.smartRefreshLayout = null;
    target.resultRv = null;
    target.loadingLayout = null;
    target.searchLayout = null;
    target.normalLayout = null;
    target.etSearchContent = null;
    target.mSearch = null;
    target.moreArrow = null;
    target.arrowContainer = null;

    // Each listener is removed before its reference is dropped, so a later click cannot call
    // onClick on an unbound activity.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    moreArrowView.setOnClickListener(null);
    moreArrowView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    voiceSearchView.setOnClickListener(null);
    voiceSearchView = null;
  }
}
