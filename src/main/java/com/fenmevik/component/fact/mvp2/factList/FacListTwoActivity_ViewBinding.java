/*
 * Connects FacListTwoActivity's toolbar fields to views found in a source view, routes clicks on
 * the menu text to onViewClicked, and undoes all of it in unbind. Each required view is looked up
 * by id; a lookup fails with the quoted field name if the view is missing or has the wrong type.
 */
package com.fenmevik.component.fact.mvp2.factList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FacListTwoActivity_ViewBinding implements Unbinder {
  private FacListTwoActivity target;

  /**
   * Kept only so unbind can detach the click listener after the target's fields are cleared.
   */
  private View menuView;

  @UiThread
  public FacListTwoActivity_ViewBinding(final FacListTwoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
    // Fetched untyped first because the same view serves both the menu field and the click
    // handler, so it is looked up once.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu_textId, "field 'menu' and method 'onViewClicked'");
    target.menu = Utils.castView(view, R.id.public_toolbar_menu_textId, "field 'menu'", TextView.class);
    menuView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.publicToolbarMenu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacListTwoActivity target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.menu = null;
    target.publicToolbarMenu = null;

    menuView.setOnClickListener(null);
    menuView = null;
  }
}
