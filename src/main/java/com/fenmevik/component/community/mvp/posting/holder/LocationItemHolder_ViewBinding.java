/*
 * ButterKnife binding for LocationItemHolder: it fills the title and intro text views from the row
 * view, and unbind clears both fields.
 */
package com.fenmevik.component.community.mvp.posting.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class LocationItemHolder_ViewBinding implements Unbinder {
  private LocationItemHolder target;

  @UiThread
  public LocationItemHolder_ViewBinding(LocationItemHolder target, View source) {
    this.target = target;

    // Both views must exist in the row layout as TextViews, or the lookup fails while the binding
    // is being built.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationItemHolder target = this.target;
    // A repeated unbind throws IllegalStateException, because target was already cleared the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.intro = null;
  }
}
