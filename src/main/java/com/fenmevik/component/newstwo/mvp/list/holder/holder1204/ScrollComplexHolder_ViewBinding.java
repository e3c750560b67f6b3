/*
 * Binds ScrollComplexHolder's RecyclerView to the hot_video_list view after the base head
 * bindings. On unbind it clears that field before letting the base class release its own bindings.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1204;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class ScrollComplexHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private ScrollComplexHolder target;

  @UiThread
  public ScrollComplexHolder_ViewBinding(ScrollComplexHolder target, View source) {
    super(target, source);

    this.target = target;

    // Construction fails if the layout has no hot_video_list view or if that view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hot_video_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScrollComplexHolder target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
