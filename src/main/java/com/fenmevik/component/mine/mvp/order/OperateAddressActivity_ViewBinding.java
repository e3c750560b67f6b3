/*
 * Binds OperateAddressActivity's annotated view fields to views found by id in the source view. It
 * routes clicks on four views (the toolbar menu, pcc, the delete button and the back button) to
 * the activity's onViewClicked. The four click views are kept in fields so unbind can detach their
 * listeners after clearing the activity's view fields. unbind works only once.
 */
package com.fenmevik.component.mine.mvp.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class OperateAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its being null marks the bindings as cleared.
   */
  private OperateAddressActivity target;

  private View viewPublicToolbarMenu;

  private View viewPublicToolbarBack;

  private View viewPcc;

  private View viewDeleteAddress;

  @UiThread
  public OperateAddressActivity_ViewBinding(final OperateAddressActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu' and method 'onViewClicked'");
    target.publicToolbarMenu = Utils.castView(view, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    viewPublicToolbarMenu = view;
    // The debouncing listener drops a second click that arrives before the main loop runs again,
    // so a quick double tap on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu_textId, "field 'menu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pcc, "field 'pcc' and method 'onViewClicked'");
    target.pcc = Utils.castView(view, R.id.pcc, "field 'pcc'", TextView.class);
    viewPcc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detail'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    target.defaultAddress = Utils.findRequiredViewAsType(source, R.id.default_address, "field 'defaultAddress'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.delete_address, "field 'deleteAddress' and method 'onViewClicked'");
    target.deleteAddress = Utils.castView(view, R.id.delete_address, "field 'deleteAddress'", TextView.class);
    viewDeleteAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back button has no field in the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    viewPublicToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OperateAddressActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these views would get a NullPointerException.
    target.publicToolbarTitle = null;
    target.publicToolbarMenu = null;
    target.toolbar = null;
    target.menu = null;
    target.pcc = null;
    target.detail = null;
    target.name = null;
    target.tel = null;
    target.defaultAddress = null;
    target.deleteAddress = null;

    // Clearing the listeners stops the views from calling onViewClicked on an activity whose
    // bindings are gone.
    viewPublicToolbarMenu.setOnClickListener(null);
    viewPublicToolbarMenu = null;
    viewPcc.setOnClickListener(null);
    viewPcc = null;
    viewDeleteAddress.setOnClickListener(null);
    viewDeleteAddress = null;
    viewPublicToolbarBack.setOnClickListener(null);
    viewPublicToolbarBack = null;
  }
}
