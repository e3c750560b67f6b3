/*
 * Binds and clears the grid view of a PoliticalSituationSubjectListTwoHolder on top of the header
 * bindings of the base binding class. A second unbind throws IllegalStateException because target
 * is cleared on the first.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1308;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class PoliticalSituationSubjectListTwoHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private PoliticalSituationSubjectListTwoHolder target;

  @UiThread
  public PoliticalSituationSubjectListTwoHolder_ViewBinding(PoliticalSituationSubjectListTwoHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PoliticalSituationSubjectListTwoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears this class's own field first, then super.unbind handles the header bindings.
    target.recyclerView = null;

    super.unbind();
  }
}
