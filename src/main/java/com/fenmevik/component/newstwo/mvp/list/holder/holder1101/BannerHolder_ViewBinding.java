/*
 * Looks up the banner pager and the card_more view once the base binding has bound the shared head
 * views, and clears both on unbind. unbind works only once; a second call throws
 * IllegalStateException because the holder reference is already null.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1101;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;
import com.jude.rollviewpager.RollPagerView;

public class BannerHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private BannerHolder holder;

  @UiThread
  public BannerHolder_ViewBinding(BannerHolder holder, View source) {
    super(holder, source);
    this.holder = holder;

    // Each lookup throws if the layout lacks the id or the view has a different type, so the
    // layout must contain both banner_view and card_more.
    holder.rollPagerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'rollPagerView'", RollPagerView.class);
    holder.cardView = Utils.findRequiredViewAsType(source, R.id.card_more, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    BannerHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call fail the null check above.
    this.holder = null;

    holder.rollPagerView = null;
    holder.cardView = null;

    super.unbind();
  }
}
