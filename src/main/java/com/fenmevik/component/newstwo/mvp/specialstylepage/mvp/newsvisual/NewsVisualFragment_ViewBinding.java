/*
 * Binds the loading layout, refresh layout and recycler view from NewsVisualFragment's view by id,
 * and clears them on unbind. Each lookup throws if the id is missing or the view is of another
 * type, so the grid layout must define all three ids.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.newsvisual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsVisualFragment_ViewBinding implements Unbinder {
  private NewsVisualFragment target;

  @UiThread
  public NewsVisualFragment_ViewBinding(NewsVisualFragment target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingView'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayoutId, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsVisualFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw; the fields are nulled so the
    // fragment keeps no references to the unbound views.
    this.target = null;

    target.loadingView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
