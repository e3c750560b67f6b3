/*
 * Binds and releases the RecyclerView field of PoliticalSituationSubjectListHolder on top of the
 * base head-holder binding. The base binding runs first on bind and last on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1203;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class PoliticalSituationSubjectListHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private PoliticalSituationSubjectListHolder target;

  @UiThread
  public PoliticalSituationSubjectListHolder_ViewBinding(PoliticalSituationSubjectListHolder target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no recycleviewId view or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PoliticalSituationSubjectListHolder target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.recyclerView = null;

    // The subclass field is cleared before the base class releases its own bindings.
    super.unbind();
  }
}
