/*
 * Looks up the four views of the 1313 service cell by id, assigns them to the holder's fields, and
 * clears them again on unbind. Every lookup is required and type-checked, so a layout missing one
 * of these ids fails at bind time with an exception that names the field.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1302and1313;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ServiceBlock1313ItemHolder_ViewBinding implements Unbinder {
  private ServiceBlock1313ItemHolder target;

  @UiThread
  public ServiceBlock1313ItemHolder_ViewBinding(ServiceBlock1313ItemHolder target, View source) {
    this.target = target;

    target.serviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'serviceIcon'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    target.serviceText = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'serviceText'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceBlock1313ItemHolder target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views.
    target.serviceIcon = null;
    target.cardView = null;
    target.serviceText = null;
    target.root = null;
  }
}
