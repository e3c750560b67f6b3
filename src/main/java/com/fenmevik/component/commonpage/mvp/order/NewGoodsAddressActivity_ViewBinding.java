/*
 * Connects NewGoodsAddressActivity to its inflated layout. The constructor looks up the toolbar
 * title, the list, the refresh layout and the status layout by id, stores them in the activity's
 * fields, and wires the add-address button to onViewClicked. unbind reverses this by clearing
 * those fields and the button's listener, and throws IllegalStateException if it is called a
 * second time.
 */
package com.fenmevik.component.commonpage.mvp.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewGoodsAddressActivity_ViewBinding implements Unbinder {
  private NewGoodsAddressActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View viewAddAddress;

  @UiThread
  public NewGoodsAddressActivity_ViewBinding(final NewGoodsAddressActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", LoadingLayout.class);
    // The add-address view is looked up without a type check because only its click listener is
    // needed.
    view = Utils.findRequiredView(source, R.id.add_address, "method 'onViewClicked'");
    viewAddAddress = view;
    // The debouncing listener ignores repeat taps that arrive before the previous tap has been
    // handled, so a quick burst of taps calls onViewClicked only once.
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
    NewGoodsAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails at the check above instead of clearing
    // the fields again.
    this.target = null;

    target.publicToolbarTitle = null;
    target.recyclerView = null;
    target.refresh = null;
    target.multipleStatusView = null;

    viewAddAddress.setOnClickListener(null);
    viewAddAddress = null;
  }
}
