/*
 * Binds NewSubjectLivingHolder.recyclerView to the view with id recycleviewId, after the
 * superclass constructor binds its own views, and clears that field on unbind.
 * findRequiredViewAsType throws if the view is missing or is not a RecyclerView.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1309;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class NewSubjectLivingHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private NewSubjectLivingHolder holder;

  @UiThread
  public NewSubjectLivingHolder_ViewBinding(NewSubjectLivingHolder holder, View source) {
    super(holder, source);
    this.holder = holder;
    holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewSubjectLivingHolder holder = this.holder;
    // unbind works only once: the first call nulls holder, so a second call throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.recyclerView = null;
    // This class's field is cleared before the superclass clears the fields it bound.
    super.unbind();
  }
}
