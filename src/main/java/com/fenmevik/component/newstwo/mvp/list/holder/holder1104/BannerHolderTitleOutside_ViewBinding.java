/*
 * Looks up the four views BannerHolderTitleOutside uses by id in the item view and stores them in
 * its fields, after the base binding has bound the shared head; unbind clears them again.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1104;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;
import com.zhouwei.mzbanner.MZBannerView;

public class BannerHolderTitleOutside_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private BannerHolderTitleOutside holder;

  @UiThread
  public BannerHolderTitleOutside_ViewBinding(BannerHolderTitleOutside holder, View source) {
    super(holder, source);

    this.holder = holder;

    // Each lookup throws if the id is absent or the view has another type, so a layout change
    // fails at construction rather than at first use.
    holder.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel_view, "field 'carouselView'", MZBannerView.class);
    holder.rl_text = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rl_text'", ConstraintLayout.class);
    holder.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    holder.indicatorNum = Utils.findRequiredViewAsType(source, R.id.indicatorNum, "field 'indicatorNum'", TextView.class);
  }

  @Override
  public void unbind() {
    BannerHolderTitleOutside holder = this.holder;
    // A second unbind call throws, because the first call already cleared the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.carouselView = null;
    holder.rl_text = null;
    holder.title = null;
    holder.indicatorNum = null;

    super.unbind();
  }
}
