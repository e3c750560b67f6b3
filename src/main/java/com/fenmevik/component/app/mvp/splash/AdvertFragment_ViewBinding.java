/*
 * Connects AdvertFragment to its layout. The constructor finds the cover image and the countdown
 * label, stores them in the fragment's fields, and routes clicks on both to the fragment's onClick
 * through debouncing listeners. unbind undoes all of this.
 */
package com.fenmevik.component.app.mvp.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.longquan.R;

public class AdvertFragment_ViewBinding implements Unbinder {
  private AdvertFragment target;

  private View coverView;
  private View countDownView;

  @UiThread
  public AdvertFragment_ViewBinding(AdvertFragment target, View source) {
    this.target = target;
    View view;

    // findRequiredView fails when the layout lacks the id; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'iv_cover' and method 'onClick'");
    target.iv_cover = Utils.castView(view, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    coverView = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tv_count_down' and method 'onClick'");
    target.tv_count_down = Utils.castView(view, R.id.tv_count_down, "field 'tv_count_down'", TextView.class);
    countDownView = view;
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
    AdvertFragment target = this.target;
    // A second unbind throws, because target is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.tv_count_down = null;

    // Removing the listeners drops their references to the fragment along with the views.
    coverView.setOnClickListener(null);
    coverView = null;
    countDownView.setOnClickListener(null);
    countDownView = null;
  }
}
