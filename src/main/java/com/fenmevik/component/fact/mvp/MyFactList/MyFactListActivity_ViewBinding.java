/*
 * Finds the activity's views by id in the source view, assigns them to its fields, and routes
 * clicks on the report view to onViewClicked. unbind undoes both: it nulls every field and
 * detaches the click listener. After that the activity no longer points at views, and the view no
 * longer points at the activity.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.fact.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFactListActivity_ViewBinding implements Unbinder {
  private MyFactListActivity target;

  /**
   * Kept so unbind can remove the click listener later, after the activity's own report field has
   * been cleared.
   */
  private View reportView;

  @UiThread
  public MyFactListActivity_ViewBinding(final MyFactListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fact_activty_my_fact_list_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fact_activty_my_fact_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fact_activty_my_fact_list_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'titleTextView'", TextView.class);
    target.menuRelativeLayout = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'menuRelativeLayout'", RelativeLayout.class);
    // The report view is looked up once and used both for the field cast and for the listener. The
    // description string names both uses for error messages.
    View view = Utils.findRequiredView(source, R.id.report, "field 'report' and method 'onViewClicked'");
    target.report = Utils.castView(view, R.id.report, "field 'report'", AppCompatTextView.class);
    reportView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding one to
    // onViewClicked.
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
    MyFactListActivity target = this.target;
    // Calling unbind twice throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
    target.titleTextView = null;
    target.menuRelativeLayout = null;
    target.report = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    reportView.setOnClickListener(null);
    reportView = null;
  }
}
