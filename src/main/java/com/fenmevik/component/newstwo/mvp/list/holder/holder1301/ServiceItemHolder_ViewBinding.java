/*
 * Finds ServiceItemHolder's card, icon and name views by id as required views, and fails if any is
 * absent. The content layout is looked up as optional, so it is null in layouts that lack it,
 * which bindItem checks. unbind nulls all four fields. Calling it a second time throws.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1301;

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

public class ServiceItemHolder_ViewBinding implements Unbinder {
  private ServiceItemHolder target;

  @UiThread
  public ServiceItemHolder_ViewBinding(ServiceItemHolder target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    target.serviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'serviceIcon'", ImageView.class);
    target.serviceText = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'serviceText'", TextView.class);
    // Optional lookup: a missing id yields null instead of an error, which matches the nullable
    // field.
    target.content = Utils.findOptionalViewAsType(source, R.id.tv_service_content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceItemHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.serviceIcon = null;
    target.serviceText = null;
    target.content = null;
  }
}
