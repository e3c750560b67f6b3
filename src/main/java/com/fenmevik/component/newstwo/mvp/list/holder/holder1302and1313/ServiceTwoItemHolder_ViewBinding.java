/*
 * Finds the icon, card and title views of a service cell by id, stores them on the holder's
 * fields, and clears them on unbind. Each lookup is required and type-checked, so a view that is
 * missing or has a different type throws at bind time.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1302and1313;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ServiceTwoItemHolder_ViewBinding implements Unbinder {
  private ServiceTwoItemHolder target;

  @UiThread
  public ServiceTwoItemHolder_ViewBinding(ServiceTwoItemHolder target, View source) {
    this.target = target;

    target.serviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'serviceIcon'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    target.serviceText = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'serviceText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTwoItemHolder target = this.target;
    // A second unbind throws, because target is nulled before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to its views.
    target.serviceIcon = null;
    target.cardView = null;
    target.serviceText = null;
  }
}
