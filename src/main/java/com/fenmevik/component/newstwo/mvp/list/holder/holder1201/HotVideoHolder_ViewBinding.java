/*
 * Binds and releases the hot_video_list RecyclerView of a HotVideoHolder on top of the base head
 * bindings; the constructor fails if the view is missing or of another type, and unbind clears it
 * before the base unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1201;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class HotVideoHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private HotVideoHolder target;

  @UiThread
  public HotVideoHolder_ViewBinding(HotVideoHolder target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hot_video_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotVideoHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
