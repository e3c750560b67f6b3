/*
 * Binds CarouselHolder's carousel view after the base class binds its fields, and clears it on
 * unbind; findRequiredViewAsType throws if the view is missing or of another type.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1103;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;
import com.zhouwei.mzbanner.MZBannerView;

public class CarouselHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private CarouselHolder target;

  @UiThread
  public CarouselHolder_ViewBinding(CarouselHolder target, View source) {
    super(target, source);

    this.target = target;

    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel_view, "field 'carouselView'", MZBannerView.class);
  }

  @Override
  public void unbind() {
    CarouselHolder target = this.target;
    // Unbinding twice throws, as the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carouselView = null;

    super.unbind();
  }
}
