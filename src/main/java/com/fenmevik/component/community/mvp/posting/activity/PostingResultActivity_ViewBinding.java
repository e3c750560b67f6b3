/*
 * Connects result_complete to PostingResultActivity.complete and forwards its clicks to
 * onViewClick; unbind clears the field and the listener, and throws if it is called twice.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class PostingResultActivity_ViewBinding implements Unbinder {
  private PostingResultActivity target;

  private View viewComplete;

  @UiThread
  public PostingResultActivity_ViewBinding(final PostingResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.result_complete, "field 'complete' and method 'onViewClick'");
    target.complete = Utils.castView(view, R.id.result_complete, "field 'complete'", TextView.class);
    viewComplete = view;
    // Debounced, so repeated taps before the next main-thread cycle call onViewClick only once.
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
    PostingResultActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complete = null;

    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
