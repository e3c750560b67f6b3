/*
 * Connects GoodsAddressActivity's view fields to views under a root and sends toolbar menu clicks
 * to onViewClicked. The constructor resolves each id and throws an exception that names the field
 * when a view is missing or of another type. The menu view is kept in menuView so unbind can
 * remove its click listener after nulling every field. unbind works once and throws
 * IllegalStateException on a second call.
 */
package com.fenmevik.component.mine.mvp.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsAddressActivity_ViewBinding implements Unbinder {
  private GoodsAddressActivity target;

  private View menuView;

  @UiThread
  public GoodsAddressActivity_ViewBinding(GoodsAddressActivity target, View source) {
    this.target = target;

    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    View view;
    // Looked up untyped first because the one view serves both as a field and as the click source,
    // then cast to RelativeLayout.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu' and method 'onViewClicked'");
    target.publicToolbarMenu = Utils.castView(view, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    menuView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a rapid double tap opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.publicToolbarClose = Utils.findRequiredViewAsType(source, R.id.public_toolbar_close, "field 'publicToolbarClose'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu_textId, "field 'menu'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.publicToolbarMenu = null;
    target.publicToolbarClose = null;
    target.toolbar = null;
    target.menu = null;
    target.recyclerView = null;
    target.refresh = null;
    target.multipleStatusView = null;

    // Removing the listener drops the view's reference to the activity through the click callback.
    menuView.setOnClickListener(null);
    menuView = null;
  }
}
