/*
 * Links the activity's toolbar title field to its view. The constructor looks the view up by id in
 * the given source and casts it, and unbind clears both the field and the stored target.
 */
package com.fenmevik.component.community.mvp.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class DynameListActivity_ViewBinding implements Unbinder {
  private DynameListActivity target;

  @UiThread
  public DynameListActivity_ViewBinding(DynameListActivity target, View source) {
    this.target = target;

    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynameListActivity target = this.target;
    // A second unbind throws here, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
  }
}
