/*
 * Binds BroadcastActivity's toolbar title and menu views by id and routes menu clicks to
 * onViewClicked. The one-argument constructor binds against the window's decor view. unbind clears
 * the view references and the click listener; a second unbind throws IllegalStateException because
 * the first one nulls the target.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class BroadcastActivity_ViewBinding implements Unbinder {
  private BroadcastActivity target;

  private View menuView;

  @UiThread
  public BroadcastActivity_ViewBinding(BroadcastActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BroadcastActivity_ViewBinding(final BroadcastActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'menu' and method 'onViewClicked'");
    target.menu = Utils.castView(view, R.id.public_toolbar_menu, "field 'menu'", RelativeLayout.class);
    menuView = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession, so a double
    // tap starts one share.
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
    BroadcastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.menu = null;

    menuView.setOnClickListener(null);
    menuView = null;
  }
}
