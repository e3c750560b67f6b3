/*
 * Binds and clears the grid view of a NewSubjectLeftHolder on top of the header bindings handled
 * by the base binding class. unbind may run only once.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1307;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class NewSubjectLeftHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private NewSubjectLeftHolder target;

  @UiThread
  public NewSubjectLeftHolder_ViewBinding(NewSubjectLeftHolder target, View source) {
    super(target, source);

    this.target = target;

    // Runs after super, so the header views are bound first. findRequiredViewAsType throws if the
    // layout lacks recycleviewId or that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewSubjectLeftHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
