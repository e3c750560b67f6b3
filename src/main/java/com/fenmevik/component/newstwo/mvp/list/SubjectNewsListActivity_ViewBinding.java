/*
 * Looks up the toolbar title, carousel and divider views by id in the source view and assigns them
 * to the activity's fields. findRequiredView throws if an id is absent. unbind nulls the same
 * fields.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class SubjectNewsListActivity_ViewBinding implements Unbinder {
  private SubjectNewsListActivity target;

  @UiThread
  public SubjectNewsListActivity_ViewBinding(SubjectNewsListActivity target, View source) {
    this.target = target;

    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel_view, "field 'carouselView'", DiscreteScrollView.class);
    target.diver = Utils.findRequiredView(source, R.id.view_diver, "field 'diver'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectNewsListActivity target = this.target;
    // A second call finds target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, and that is what lets a repeated call be detected.
    this.target = null;

    target.publicToolbarTitle = null;
    target.carouselView = null;
    target.diver = null;
  }
}
