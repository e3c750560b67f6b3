/*
 * Connects the views of WenmingActivity's layout to its fields and click handler, and undoes that
 * on unbind. The constructor looks up each required view, casts it to the field's type, and gives
 * the eight clickable ones a debouncing listener that forwards to onViewClicked. It keeps those
 * views in its own fields so that unbind can detach their listeners after nulling the activity's
 * view fields. unbind can run once; a second call throws because target has already been cleared.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class WenmingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value as its already-unbound
   * marker.
   */
  private WenmingActivity target;

  /**
   * Each clickable view is kept here only so that unbind can remove its listener.
   */
  private View viewTvBack;

  private View viewPublicToolbarMenu;

  private View viewPublicToolbarBack;

  private View viewTvRefresh;

  private View viewTvCamera;

  private View viewTvAlbum;

  private View viewIcBack;

  private View viewTvScan;

  @UiThread
  public WenmingActivity_ViewBinding(final WenmingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout, and the typed cast throws
    // on a type mismatch; the quoted text names the field in that message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    // For views that are both a field and a click source, lookup and cast are separate steps so
    // that the plain View can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    viewTvBack = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted
    // through, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu' and method 'onViewClicked'");
    target.publicToolbarMenu = Utils.castView(view, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    viewPublicToolbarMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "field 'publicToolbarBack' and method 'onViewClicked'");
    target.publicToolbarBack = Utils.castView(view, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    viewPublicToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The toolbar title, second back layout, toolbar and second back icon are bound as fields
    // only; icBack2 gets its click handler in the activity's initData instead.
    target.publicToolbarBack2 = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back2, "field 'publicToolbarBack2'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    target.icBack2 = Utils.findRequiredViewAsType(source, R.id.ic_back2, "field 'icBack2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
    viewTvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCamera, "field 'tvCamera' and method 'onViewClicked'");
    target.tvCamera = Utils.castView(view, R.id.tvCamera, "field 'tvCamera'", TextView.class);
    viewTvCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAlbum, "field 'tvAlbum' and method 'onViewClicked'");
    target.tvAlbum = Utils.castView(view, R.id.tvAlbum, "field 'tvAlbum'", TextView.class);
    viewTvAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ic_back and tvScan have no field in the activity, so only the listener is set on them.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    viewIcBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvScan, "method 'onViewClicked'");
    viewTvScan = view;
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
    WenmingActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbarMenu = null;
    target.publicToolbarBack = null;
    target.publicToolbarBack2 = null;
    target.toolbar = null;
    target.icBack2 = null;
    target.tvRefresh = null;
    target.tvCamera = null;
    target.tvAlbum = null;

    // The listeners are removed so these views no longer hold the captured activity.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewPublicToolbarMenu.setOnClickListener(null);
    viewPublicToolbarMenu = null;
    viewPublicToolbarBack.setOnClickListener(null);
    viewPublicToolbarBack = null;
    viewTvRefresh.setOnClickListener(null);
    viewTvRefresh = null;
    viewTvCamera.setOnClickListener(null);
    viewTvCamera = null;
    viewTvAlbum.setOnClickListener(null);
    viewTvAlbum = null;
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewTvScan.setOnClickListener(null);
    viewTvScan = null;
  }
}
