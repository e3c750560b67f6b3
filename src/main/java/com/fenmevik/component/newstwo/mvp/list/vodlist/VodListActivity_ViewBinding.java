/*
 * Binds VodListActivity's toolbar title and menu views, and routes taps on the menu to
 * onViewClicked through a debouncing listener. unbind clears both fields and the listener, and it
 * may run only once.
 */
package com.fenmevik.component.newstwo.mvp.list.vodlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class VodListActivity_ViewBinding implements Unbinder {
  private VodListActivity target;

  private View menuView;

  @UiThread
  public VodListActivity_ViewBinding(final VodListActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw when the id is missing from the layout or the view has
    // another type.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'menu' and method 'onViewClicked'");
    target.menu = Utils.castView(view, R.id.public_toolbar_menu, "field 'menu'", RelativeLayout.class);
    // Kept so unbind can remove the click listener from the same view.
    menuView = view;
    // DebouncingOnClickListener drops taps that arrive too quickly after a handled one, so a fast
    // double tap yields one share call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VodListActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.menu = null;

    // Removes the listener so the view no longer refers back to the activity.
    menuView.setOnClickListener(null);
    menuView = null;
  }
}
