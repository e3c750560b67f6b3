package com.fenmevik.component.newstwo.mvp.list.holder.holder1401;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class RecommendList2NHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private RecommendList2NHolder target;

  @UiThread
  public RecommendList2NHolder_ViewBinding(RecommendList2NHolder target, View source) {
    super(target, source);

    this.target = target;

    // The id is recycleviewId, matching the holder's @BindView. A layout that lacks it, or holds
    // another view type under it, throws here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendList2NHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
