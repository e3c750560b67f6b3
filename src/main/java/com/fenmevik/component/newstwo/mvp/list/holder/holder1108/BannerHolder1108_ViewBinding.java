/*
 * Finds the carousel and indicator views that BannerHolder1108 needs by id and assigns them to its
 * fields after the base head binding; each lookup throws when the view is missing or of another
 * type. unbind nulls both fields, throws on a repeated call, then lets the base class clear its
 * own fields.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1108;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.commonres.widget.indicator.IndicatorBar;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;
import com.zhouwei.mzbanner.MZBannerView;

public class BannerHolder1108_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private BannerHolder1108 holder;

  @UiThread
  public BannerHolder1108_ViewBinding(BannerHolder1108 holder, View source) {
    super(holder, source);

    this.holder = holder;

    holder.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel_view, "field 'carouselView'", MZBannerView.class);
    holder.indicatorBar = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorBar'", IndicatorBar.class);
  }

  @Override
  public void unbind() {
    BannerHolder1108 holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.carouselView = null;
    holder.indicatorBar = null;

    super.unbind();
  }
}
