/*
 * Attaches and releases MarqueeExpressHolder's list view for ButterKnife: the constructor lets the
 * base binding attach the shared header views, then looks up marquee_list as a RecyclerView.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1003;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class MarqueeExpressHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private MarqueeExpressHolder target;

  @UiThread
  public MarqueeExpressHolder_ViewBinding(MarqueeExpressHolder target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.marquee_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MarqueeExpressHolder target = this.target;
    // Clearing target on the first call makes a second unbind throw; the list field is nulled
    // before the base releases its own views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
