/*
 * Binds the right cell holder's image, title and content layout by id from source, failing if any
 * of them is missing or has another type. unbind clears those fields and the stored target.
 * Calling unbind again throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.list.serviceTwo.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ServiceTwoRightItemHolder_ViewBinding implements Unbinder {
  private ServiceTwoRightItemHolder target;

  @UiThread
  public ServiceTwoRightItemHolder_ViewBinding(ServiceTwoRightItemHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTwoRightItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.content = null;
  }
}
