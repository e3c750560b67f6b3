/*
 * Binds the toolbar title, the menu and the three position images from a root view into the
 * activity's fields. Clicks on the menu and on each position are sent to the activity's onClick
 * through debouncing listeners. The clicked views are kept so that unbind can remove their
 * listeners and clear the fields.
 */
package com.fenmevik.moduletv.mvp.tv_broadcast_paper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class TvBroadcastPaperActivity_ViewBinding implements Unbinder {
  private TvBroadcastPaperActivity target;

  private View menuView;

  private View positionView0;

  private View positionView1;

  private View positionView2;

  @UiThread
  public TvBroadcastPaperActivity_ViewBinding(TvBroadcastPaperActivity target) {
    // This uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TvBroadcastPaperActivity_ViewBinding(final TvBroadcastPaperActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tv_title'", TextView.class);
    // One lookup serves as both the menu field and the click target. A required view that cannot
    // be found throws instead of binding null.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'menu' and method 'onClick'");
    target.menu = Utils.castView(view, R.id.public_toolbar_menu, "field 'menu'", RelativeLayout.class);
    menuView = view;
    // The debouncing listener drops a rapid repeated click before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_position_0, "method 'onClick'");
    positionView0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_position_1, "method 'onClick'");
    positionView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_position_2, "method 'onClick'");
    positionView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list order is slots 0, 1, 2, which are the indices used by switchFragment and setData.
    target.imageViewList = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.iv_position_0, "field 'imageViewList'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_position_1, "field 'imageViewList'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_position_2, "field 'imageViewList'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TvBroadcastPaperActivity target = this.target;
    // Calling unbind a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.menu = null;
    target.imageViewList = null;

    menuView.setOnClickListener(null);
    menuView = null;
    positionView0.setOnClickListener(null);
    positionView0 = null;
    positionView1.setOnClickListener(null);
    positionView1 = null;
    positionView2.setOnClickListener(null);
    positionView2 = null;
  }
}
