/*
 * Wires ServiceHolder's list, scroll bar and content layout from the inflated view by id, after
 * the base class binds its own views. unbind clears the same three fields, then runs the base
 * unbind. Clearing twice throws.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1301;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fenmevik.component.commonres.widget.RecyclerViewScrollBar;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class ServiceHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private ServiceHolder target;

  @UiThread
  public ServiceHolder_ViewBinding(ServiceHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails here rather than in
    // bindBlock.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.service_list, "field 'recyclerView'", RecyclerView.class);
    target.recycler_view_bar = Utils.findRequiredViewAsType(source, R.id.recycler_view_bar, "field 'recycler_view_bar'", RecyclerViewScrollBar.class);
  }

  @Override
  public void unbind() {
    ServiceHolder target = this.target;
    // The target is cleared first, so a second call reaches this throw instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.recyclerView = null;
    target.recycler_view_bar = null;

    super.unbind();
  }
}
