/*
 * Looks up the activity's list, loading layout, search field and refresh layout by id and routes
 * clicks on the cancel view to its onClick. unbind clears the fields, detaches that click listener
 * and throws if called a second time.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.community.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LocationSelectActivity_ViewBinding implements Unbinder {
  private LocationSelectActivity target;

  /**
   * Kept so unbind can remove the click listener, which captures the activity.
   */
  private View cancelView;

  @UiThread
  public LocationSelectActivity_ViewBinding(final LocationSelectActivity target, View source) {
    this.target = target;

    View view;
    target.locationRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_location_rv, "field 'locationRecyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.activity_location_rv_root, "field 'loadingLayout'", LoadingLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_location_head_et, "field 'editText'", AppCompatEditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_location_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // A required lookup that throws if the cancel id is absent; the description names the bound
    // method for that error.
    view = Utils.findRequiredView(source, R.id.activity_location_head_cancle, "method 'onClick'");
    cancelView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationRecyclerView = null;
    target.loadingLayout = null;
    target.editText = null;
    target.smartRefreshLayout = null;

    // Removing the listener breaks the reference from the cancel view to the activity held by the
    // anonymous listener.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
