/*
 * Connects TvActivity to its toolbar menu view. The constructor finds the view, assigns it to
 * target.menu and attaches a click listener that forwards to onViewClicked. unbind undoes both
 * steps and drops the target.
 */
package com.fenmevik.moduletv.mvp.tv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class TvActivity_ViewBinding implements Unbinder {
  private TvActivity target;

  private View menuView;

  @UiThread
  public TvActivity_ViewBinding(TvActivity target) {
    // With no root given, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TvActivity_ViewBinding(final TvActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'menu' and method 'onViewClicked'");
    target.menu = Utils.castView(view, R.id.public_toolbar_menu, "field 'menu'", RelativeLayout.class);
    menuView = view;
    // A debouncing listener ignores rapid repeat taps, so a double tap does not open the share
    // dialog twice.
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
    TvActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu = null;

    // Removing the listener ends the view's reference to the activity through the anonymous class.
    menuView.setOnClickListener(null);
    menuView = null;
  }
}
