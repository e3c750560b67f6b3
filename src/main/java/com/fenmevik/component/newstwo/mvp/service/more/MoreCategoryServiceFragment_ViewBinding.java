/*
 * Binds a MoreCategoryServiceFragment to its layout: the constructor looks up the loading layout
 * and the recycler view by id in the given root view and stores them in the fragment's fields, and
 * unbind clears them again.
 */
package com.fenmevik.component.newstwo.mvp.service.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;

public class MoreCategoryServiceFragment_ViewBinding implements Unbinder {
  private MoreCategoryServiceFragment target;

  @UiThread
  public MoreCategoryServiceFragment_ViewBinding(MoreCategoryServiceFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing either id fails at bind time, with the quoted
    // field name in the error message.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreCategoryServiceFragment target = this.target;
    // Clearing target marks the binding as used, so a second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.recyclerView = null;
  }
}
