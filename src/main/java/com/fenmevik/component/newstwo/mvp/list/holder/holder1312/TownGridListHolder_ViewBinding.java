/*
 * Extends the header binding with the grid's RecyclerView. The constructor lets the parent bind
 * its views first, then looks up recyclerViewId. unbind clears this class's reference before
 * calling the parent's unbind, and a second call throws IllegalStateException because target is
 * already null.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1312;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class TownGridListHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private TownGridListHolder target;

  @UiThread
  public TownGridListHolder_ViewBinding(TownGridListHolder target, View source) {
    super(target, source);
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TownGridListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
