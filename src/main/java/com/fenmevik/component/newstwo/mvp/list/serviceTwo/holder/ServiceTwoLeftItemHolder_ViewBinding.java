/*
 * Binds the left row holder's content layout, tab marker and name text by id from source, and
 * unbind nulls them again. Each lookup fails if its view is missing. unbind throws
 * IllegalStateException if the bindings are already cleared.
 */
package com.fenmevik.component.newstwo.mvp.list.serviceTwo.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ServiceTwoLeftItemHolder_ViewBinding implements Unbinder {
  private ServiceTwoLeftItemHolder target;

  @UiThread
  public ServiceTwoLeftItemHolder_ViewBinding(ServiceTwoLeftItemHolder target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // tabView is held as a plain View, so this lookup checks only presence, not type.
    target.tabView = Utils.findRequiredView(source, R.id.tabView, "field 'tabView'");
    target.tabName = Utils.findRequiredViewAsType(source, R.id.tabName, "field 'tabName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTwoLeftItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.tabView = null;
    target.tabName = null;
  }
}
