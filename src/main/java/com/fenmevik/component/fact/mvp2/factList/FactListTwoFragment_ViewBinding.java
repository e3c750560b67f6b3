/*
 * Binds FactListTwoFragment's recycler view, refresh layout and loading layout from a source view,
 * and sends clicks on the send and my-reports buttons to onViewClicked. Both buttons share that
 * one handler, which tells them apart by view id. Each lookup fails with the quoted name when a
 * view is missing or has the wrong type. unbind clears the fields and removes both listeners.
 */
package com.fenmevik.component.fact.mvp2.factList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.fact.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FactListTwoFragment_ViewBinding implements Unbinder {
  private FactListTwoFragment target;

  /**
   * The button views have no fields in the fragment; they are kept here only so unbind can remove
   * their listeners.
   */
  private View sendFactView;

  private View myFactView;

  @UiThread
  public FactListTwoFragment_ViewBinding(final FactListTwoFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fact_fragment_fact_list_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fact_fragment_fact_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fact_fragment_fact_list_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    // Only the method is named in the description, because this view is not assigned to any
    // fragment field.
    view = Utils.findRequiredView(source, R.id.rb_send_fact, "method 'onViewClicked'");
    sendFactView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so fast taps open one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_my_fact, "method 'onViewClicked'");
    myFactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FactListTwoFragment target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadingLayout = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold the
    // fragment through the anonymous listeners.
    sendFactView.setOnClickListener(null);
    sendFactView = null;
    myFactView.setOnClickListener(null);
    myFactView = null;
  }
}
