/*
 * ButterKnife binding for MainActivity: it wires the search view's click to onClick and undoes
 * this in unbind.
 */
package com.fenmevik.modulesearch.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.modulesearch.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View searchView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description names the method in that error message.
    view = Utils.findRequiredView(source, R.id.search_main_activity_searcgId, "method 'onClick'");
    searchView = view;
    // The debouncing listener drops a click that arrives while the previous one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
