/*
 * Looks up and releases ExpressJobHolder's four views for ButterKnife: root, the text flipper, the
 * tip image and the card. The base binding attaches the shared header views first. Each lookup
 * passes its field name, so a view that is missing or of the wrong type fails with that name.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1004;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class ExpressJobHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private ExpressJobHolder target;

  @UiThread
  public ExpressJobHolder_ViewBinding(ExpressJobHolder target, View source) {
    super(target, source);

    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.textFlipper = Utils.findRequiredViewAsType(source, R.id.text_flipper, "field 'textFlipper'", ViewFlipper.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ExpressJobHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running again.
    // The four fields are nulled before super.unbind releases the header views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.textFlipper = null;
    target.tip = null;
    target.cardView = null;

    super.unbind();
  }
}
