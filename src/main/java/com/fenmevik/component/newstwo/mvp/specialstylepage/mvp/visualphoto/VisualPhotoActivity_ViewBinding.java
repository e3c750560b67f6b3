/*
 * Binds the toolbar title TextView of a VisualPhotoActivity from its view tree, and clears that
 * reference again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class VisualPhotoActivity_ViewBinding implements Unbinder {
  private VisualPhotoActivity target;

  @UiThread
  public VisualPhotoActivity_ViewBinding(VisualPhotoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if public_toolbar_title is missing or is not a TextView, so a
    // layout mismatch shows up at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisualPhotoActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
