/*
 * Looks up the grid RecyclerView under the id recycleviewId after the base binding has run, and
 * unbind clears it before calling the base unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1304;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class NewSubjectHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private NewSubjectHolder holder;

  @UiThread
  public NewSubjectHolder_ViewBinding(NewSubjectHolder holder, View view) {
    super(holder, view);
    this.holder = holder;

    holder.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewSubjectHolder holder = this.holder;
    // A second unbind throws IllegalStateException because the first call cleared holder.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.recyclerView = null;

    super.unbind();
  }
}
