/*
 * Binds NewBannerHolder's carousel, text container, title, counter and counter container from the
 * item view after the base class binds its own fields, and clears them again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1102;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;
import com.zhouwei.mzbanner.MZBannerView;

public class NewBannerHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private NewBannerHolder target;

  @UiThread
  public NewBannerHolder_ViewBinding(NewBannerHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type.
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel_view, "field 'carouselView'", MZBannerView.class);
    target.rl_text = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rl_text'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.indicatorNum = Utils.findRequiredViewAsType(source, R.id.indicatorNum, "field 'indicatorNum'", TextView.class);
    target.indicatorNumRoot = Utils.findRequiredViewAsType(source, R.id.indicatorNum_root, "field 'indicatorNumRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewBannerHolder target = this.target;
    // A second unbind throws, since the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carouselView = null;
    target.rl_text = null;
    target.title = null;
    target.indicatorNum = null;
    target.indicatorNumRoot = null;

    // Holder fields are cleared before the base class clears its own.
    super.unbind();
  }
}
