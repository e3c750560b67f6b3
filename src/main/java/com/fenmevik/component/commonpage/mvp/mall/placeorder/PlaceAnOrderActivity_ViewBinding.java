/*
 * Fills the activity's eight view fields from the given root view by id and clears them on unbind.
 * Each lookup is required, so the layout must contain every listed id with a matching view type,
 * or construction throws.
 */
package com.fenmevik.component.commonpage.mvp.mall.placeorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class PlaceAnOrderActivity_ViewBinding implements Unbinder {
  private PlaceAnOrderActivity target;

  @UiThread
  public PlaceAnOrderActivity_ViewBinding(PlaceAnOrderActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception message if this id is missing or has
    // the wrong type.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'name'", TextView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.exchange_point, "field 'points'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", RelativeLayout.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.nameAndTel = Utils.findRequiredViewAsType(source, R.id.name_and_tel, "field 'nameAndTel'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind can run only once: target is nulled before the fields, so a second call finds it null
    // and throws.
    PlaceAnOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
    target.points = null;
    target.title = null;
    target.addressLayout = null;
    target.addressName = null;
    target.nameAndTel = null;
    target.submit = null;
  }
}
