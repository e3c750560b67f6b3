/*
 * Binds CommunityMyHomeActivity's toolbar title field to the view with id public_toolbar_title in
 * the given source view, and fails with an exception if that view is absent; unbind clears the
 * field and the stored activity.
 */
package com.fenmevik.component.community.mvp.personalhomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class CommunityMyHomeActivity_ViewBinding implements Unbinder {
  private CommunityMyHomeActivity target;

  @UiThread
  public CommunityMyHomeActivity_ViewBinding(CommunityMyHomeActivity target, View source) {
    this.target = target;

    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityMyHomeActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
  }
}
