/*
 * Connects WithdrawActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id, stores it in the activity's field, and gives the
 * six amount tiles and the withdraw button a debouncing listener that forwards to onViewOnclick.
 * unbind reverses this and may run only once per binding.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WithdrawActivity target;

  /**
   * The clickable views are also held here so unbind can remove their listeners after it has
   * already cleared the activity's fields.
   */
  private View viewMoney1Root;

  private View viewMoney2Root;

  private View viewMoney3Root;

  private View viewMoney4Root;

  private View viewMoney5Root;

  private View viewMoney6Root;

  private View viewWithdrawButton;

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not a TextView; the quoted field
    // name goes into the error message.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.withdraw_size = Utils.findRequiredViewAsType(source, R.id.withdraw_size, "field 'withdraw_size'", TextView.class);
    target.total_cash = Utils.findRequiredViewAsType(source, R.id.total_cash, "field 'total_cash'", TextView.class);
    target.withdraw_total_tips = Utils.findRequiredViewAsType(source, R.id.withdraw_total_tips, "field 'withdraw_total_tips'", TextView.class);
    // The lookup and the cast are split so that the uncast view can be stored for unbind and given
    // its listener.
    view = Utils.findRequiredView(source, R.id.money_1_root, "field 'money_1_root' and method 'onViewOnclick'");
    target.money_1_root = Utils.castView(view, R.id.money_1_root, "field 'money_1_root'", RelativeLayout.class);
    viewMoney1Root = view;
    // A repeat click that comes before the debounce resets is dropped, so a quick double tap
    // reaches onViewOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_2_root, "field 'money_2_root' and method 'onViewOnclick'");
    target.money_2_root = Utils.castView(view, R.id.money_2_root, "field 'money_2_root'", RelativeLayout.class);
    viewMoney2Root = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_3_root, "field 'money_3_root' and method 'onViewOnclick'");
    target.money_3_root = Utils.castView(view, R.id.money_3_root, "field 'money_3_root'", RelativeLayout.class);
    viewMoney3Root = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_4_root, "field 'money_4_root' and method 'onViewOnclick'");
    target.money_4_root = Utils.castView(view, R.id.money_4_root, "field 'money_4_root'", RelativeLayout.class);
    viewMoney4Root = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_5_root, "field 'money_5_root' and method 'onViewOnclick'");
    target.money_5_root = Utils.castView(view, R.id.money_5_root, "field 'money_5_root'", RelativeLayout.class);
    viewMoney5Root = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_6_root, "field 'money_6_root' and method 'onViewOnclick'");
    target.money_6_root = Utils.castView(view, R.id.money_6_root, "field 'money_6_root'", RelativeLayout.class);
    viewMoney6Root = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnclick(clicked);
      }
    });
    // The withdraw button shares the tiles' handler; onViewOnclick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.withdraw_button, "field 'withdraw_button' and method 'onViewOnclick'");
    target.withdraw_button = Utils.castView(view, R.id.withdraw_button, "field 'withdraw_button'", TextView.class);
    viewWithdrawButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local, checked and cleared before any other work, so a repeated
    // unbind throws without touching any field.
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields releases its references to the views.
    target.publicToolbarTitle = null;
    target.withdraw_size = null;
    target.total_cash = null;
    target.withdraw_total_tips = null;
    target.money_1_root = null;
    target.money_2_root = null;
    target.money_3_root = null;
    target.money_4_root = null;
    target.money_5_root = null;
    target.money_6_root = null;
    target.withdraw_button = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener.
    viewMoney1Root.setOnClickListener(null);
    viewMoney1Root = null;
    viewMoney2Root.setOnClickListener(null);
    viewMoney2Root = null;
    viewMoney3Root.setOnClickListener(null);
    viewMoney3Root = null;
    viewMoney4Root.setOnClickListener(null);
    viewMoney4Root = null;
    viewMoney5Root.setOnClickListener(null);
    viewMoney5Root = null;
    viewMoney6Root.setOnClickListener(null);
    viewMoney6Root = null;
    viewWithdrawButton.setOnClickListener(null);
    viewWithdrawButton = null;
  }
}
