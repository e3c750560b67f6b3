/*
 * Binds the result screen's complete view: one lookup fills the target's complete field as a
 * TextView and attaches a debounced click listener that calls onViewClick. unbind works once,
 * clearing the field and the listener, and a second call throws IllegalStateException.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class WithDrawResultActivity_ViewBinding implements Unbinder {
  private WithDrawResultActivity target;

  private View resultCompleteView;

  @UiThread
  public WithDrawResultActivity_ViewBinding(final WithDrawResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.result_complete, "field 'complete' and method 'onViewClick'");
    target.complete = Utils.castView(view, R.id.result_complete, "field 'complete'", TextView.class);
    resultCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.complete = null;

    // Removing the listener drops the anonymous class that captured target.
    resultCompleteView.setOnClickListener(null);
    resultCompleteView = null;
  }
}
