/*
 * Binds and releases the strip RecyclerView and root LinearLayout of a ScrollTitleInsideHolder on
 * top of the base head bindings; the constructor fails if either view is missing or of the wrong
 * type, and unbind clears both before the base unbind runs.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1202;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class ScrollTitleInsideHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private ScrollTitleInsideHolder target;

  @UiThread
  public ScrollTitleInsideHolder_ViewBinding(ScrollTitleInsideHolder target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hot_video_list, "field 'recyclerView'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScrollTitleInsideHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.root = null;

    super.unbind();
  }
}
