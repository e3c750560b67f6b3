/*
 * Finds the three row views by id inside the given root and assigns them to the holder's fields;
 * unbind clears them again. findRequiredViewAsType throws if a view is missing or of the wrong
 * type, so a layout without one of these ids fails at construction.
 */
package com.fenmevik.component.newstwo.mvp.service.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ServiceItemHolder_ViewBinding implements Unbinder {
  private ServiceItemHolder target;

  @UiThread
  public ServiceItemHolder_ViewBinding(ServiceItemHolder target, View source) {
    this.target = target;

    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceItemHolder target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;
    target.tv_title = null;
    target.tv_desc = null;
  }
}
