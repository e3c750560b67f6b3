/*
 * Binds ExpressHolder's root, flipper, tip and card fields by view id after the base class binds
 * the common head, and clears them again on unbind. Each lookup throws if the id is missing from
 * the row view or the view has a different type.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1001;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class ExpressHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private ExpressHolder target;

  @UiThread
  public ExpressHolder_ViewBinding(ExpressHolder target, View source) {
    super(target, source);

    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.textFlipper = Utils.findRequiredViewAsType(source, R.id.text_flipper, "field 'textFlipper'", ViewFlipper.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ExpressHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These four fields are nulled before the base class clears its own.
    target.root = null;
    target.textFlipper = null;
    target.tip = null;
    target.cardView = null;

    super.unbind();
  }
}
