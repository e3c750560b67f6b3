/*
 * Extends the header binding. The superclass binds the shared header views, then this class binds
 * the content container and the service list by id. Unbind clears these two fields before handing
 * off to the superclass.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1302and1313;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class ServiceTwoHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private ServiceTwoHolder target;

  @UiThread
  public ServiceTwoHolder_ViewBinding(ServiceTwoHolder target, View source) {
    // The parent binds the header views first; any missing id throws an exception that names the
    // field.
    super(target, source);

    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.service_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceTwoHolder target = this.target;
    // A repeated unbind throws, because the target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.recyclerView = null;

    // The parent's unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
