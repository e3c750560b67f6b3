/*
 * Binds the three view fields of FragmentMatrix from the inflated layout and clears them again on
 * unbind. Each lookup is required, so a layout missing one of the ids fails at bind time rather
 * than later. unbind works only once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.matrix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMatrix_ViewBinding implements Unbinder {
  private FragmentMatrix target;

  @UiThread
  public FragmentMatrix_ViewBinding(FragmentMatrix target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'statusView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMatrix target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a second unbind call fail the check above.
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.statusView = null;
  }
}
