/*
 * Connects the placeholder holder's content layout to its view by id, and releases that reference
 * on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holderother;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class PlaceholderHolder902_ViewBinding implements Unbinder {
  private PlaceholderHolder902 target;

  @UiThread
  public PlaceholderHolder902_ViewBinding(PlaceholderHolder902 target, View source) {
    this.target = target;

    // Throws if no view with this id exists in the row, or if it is not a RelativeLayout.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceholderHolder902 target = this.target;
    // target is nulled before the field is cleared, so a repeated unbind is detected at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
  }
}
