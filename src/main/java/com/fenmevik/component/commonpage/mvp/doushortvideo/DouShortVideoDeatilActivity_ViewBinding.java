/*
 * Binds the activity's views with ButterKnife: the constructor looks up the recycler view and
 * refresh layout by id, failing if either is missing or of the wrong type, and routes back view
 * clicks to target.onClick through a debouncing listener. unbind clears those fields and the click
 * listener.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DouShortVideoDeatilActivity_ViewBinding implements Unbinder {
  private DouShortVideoDeatilActivity target;

  private View backView;

  @UiThread
  public DouShortVideoDeatilActivity_ViewBinding(final DouShortVideoDeatilActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.commonpage_dou_shortvideo_recycleviewId, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.commonpage_dou_shortvideo_smartRefreshLayoutId, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.backId, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DouShortVideoDeatilActivity target = this.target;
    // target is cleared below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener stops the back view from calling into an activity that is no longer
    // bound.
    backView.setOnClickListener(null);
    backView = null;
  }
}
