/*
 * Binds the activity's views from the inflated layout and wires their click listeners, then clears
 * both in unbind(). The constructor looks up each required id and casts it, failing if a view is
 * missing or has another type. The shop card, the toolbar menu and the detail view each get a
 * debouncing listener that calls onViewClicked with the tapped view. Those three views are kept so
 * that unbind() can drop their listeners along with the field references.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;

public class NewMyPointActivity_ViewBinding implements Unbinder {
  private NewMyPointActivity target;

  /**
   * Kept only so unbind() can remove its listener; the same holds for the two fields below.
   */
  private View shopClickView;

  private View menuClickView;

  private View detailClickView;

  @UiThread
  public NewMyPointActivity_ViewBinding(final NewMyPointActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_point_shop, "field 'rl_point_shop' and method 'onViewClicked'");
    target.rl_point_shop = Utils.castView(view, R.id.rl_point_shop, "field 'rl_point_shop'", CardView.class);
    shopClickView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // processed, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", LoadingLayout.class);
    target.myPoint = Utils.findRequiredViewAsType(source, R.id.my_point, "field 'myPoint'", AppCompatTextView.class);
    target.integration = Utils.findRequiredViewAsType(source, R.id.integration, "field 'integration'", TextView.class);
    target.integrationUsed = Utils.findRequiredViewAsType(source, R.id.integrationUsed, "field 'integrationUsed'", TextView.class);
    target.introTextView = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu_textId, "field 'introTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'menuViewGroup' and method 'onViewClicked'");
    target.menuViewGroup = Utils.castView(view, R.id.public_toolbar_menu, "field 'menuViewGroup'", ViewGroup.class);
    menuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // point_detail has no field; only its listener is set, so the view is held just for unbind().
    view = Utils.findRequiredView(source, R.id.point_detail, "method 'onViewClicked'");
    detailClickView = view;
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
    NewMyPointActivity target = this.target;
    // A second unbind() throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rl_point_shop = null;
    target.recyclerView = null;
    target.statusView = null;
    target.myPoint = null;
    target.integration = null;
    target.integrationUsed = null;
    target.introTextView = null;
    target.menuViewGroup = null;

    // The listeners are removed so these views no longer call back into the activity after unbind.
    shopClickView.setOnClickListener(null);
    shopClickView = null;
    menuClickView.setOnClickListener(null);
    menuClickView = null;
    detailClickView.setOnClickListener(null);
    detailClickView = null;
  }
}
