/*
 * Looks up the grid RecyclerView by id after the base binding has bound the head views, and unbind
 * clears it before handing off to the base unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1303;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class NewVisualHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private NewVisualHolder holder;

  @UiThread
  public NewVisualHolder_ViewBinding(NewVisualHolder holder, View view) {
    super(holder, view);
    this.holder = holder;

    holder.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewVisualHolder holder = this.holder;
    // A second unbind throws IllegalStateException because the first call cleared the holder
    // reference.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.recyclerView = null;

    super.unbind();
  }
}
