/*
 * Wires the activity's views by id and sends clicks on the toolbar menu, back button, region text
 * and save button to onViewClicked. The constructor resolves each required view through
 * ButterKnife's Utils, which throws when a view is absent or of the wrong type. It keeps the four
 * clickable views so unbind can later detach their listeners. unbind clears the activity's view
 * fields and those listeners, and it may run only once.
 */
package com.fenmevik.component.commonpage.mvp.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class NewOperateAddressActivity_ViewBinding implements Unbinder {
  private NewOperateAddressActivity target;

  /**
   * This view is kept only so that unbind can remove its listener. The other three stored views
   * are kept for the same reason.
   */
  private View menuView;

  private View pccView;

  private View backView;

  private View saveAddressView;

  @UiThread
  public NewOperateAddressActivity_ViewBinding(final NewOperateAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu' and method 'onViewClicked'");
    target.publicToolbarMenu = Utils.castView(view, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    menuView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another one, which
    // cuts down on duplicate save or delete requests from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.menu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu_textId, "field 'menu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pcc, "field 'pcc' and method 'onViewClicked'");
    target.pcc = Utils.castView(view, R.id.pcc, "field 'pcc'", TextView.class);
    pccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detail'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    target.defaultAddress = Utils.findRequiredViewAsType(source, R.id.default_address, "field 'defaultAddress'", Switch.class);
    view = Utils.findRequiredView(source, R.id.save_address, "field 'saveAddress' and method 'onViewClicked'");
    target.saveAddress = Utils.castView(view, R.id.save_address, "field 'saveAddress'", TextView.class);
    saveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back button has no field on the activity, so only its click listener is wired and
    // stored.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    backView = view;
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
    NewOperateAddressActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.publicToolbarMenu = null;
    target.menu = null;
    target.pcc = null;
    target.detail = null;
    target.name = null;
    target.tel = null;
    target.defaultAddress = null;
    target.saveAddress = null;

    // The listeners are removed so these views no longer reach the activity through the anonymous
    // listeners.
    menuView.setOnClickListener(null);
    menuView = null;
    pccView.setOnClickListener(null);
    pccView = null;
    saveAddressView.setOnClickListener(null);
    saveAddressView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
