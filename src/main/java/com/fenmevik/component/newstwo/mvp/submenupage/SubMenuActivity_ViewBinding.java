/*
 * Finds the toolbar title TextView in the activity's view by id and stores it in
 * publicToolbarTitle; unbind nulls it again.
 */
package com.fenmevik.component.newstwo.mvp.submenupage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class SubMenuActivity_ViewBinding implements Unbinder {
  private SubMenuActivity target;

  @UiThread
  public SubMenuActivity_ViewBinding(SubMenuActivity target, View source) {
    this.target = target;

    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubMenuActivity target = this.target;
    // Throws on a second unbind, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
  }
}
