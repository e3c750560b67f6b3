/*
 * Connects FansFollowBlackFragemnt's loading layout, list and refresh layout to the inflated
 * layout by id, and nulls them on unbind. A missing or wrongly typed view makes the constructor
 * throw. No click handlers are bound, and unbind may run only once.
 */
package com.fenmevik.component.community.mvp.posting.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.community.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FansFollowBlackFragemnt_ViewBinding implements Unbinder {
  private FansFollowBlackFragemnt target;

  @UiThread
  public FansFollowBlackFragemnt_ViewBinding(FansFollowBlackFragemnt target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansFollowBlackFragemnt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as used, so the check above rejects a second call.
    this.target = null;

    target.loadingLayout = null;
    target.recyclerview = null;
    target.smartRefresh = null;
  }
}
