/*
 * Attaches and clears MarqueeExpressItemHolder's title TextView for ButterKnife; the field name
 * passed to findRequiredViewAsType labels the error when R.id.title is missing or of another type.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1003;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MarqueeExpressItemHolder_ViewBinding implements Unbinder {
  private MarqueeExpressItemHolder target;

  @UiThread
  public MarqueeExpressItemHolder_ViewBinding(MarqueeExpressItemHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarqueeExpressItemHolder target = this.target;
    // Clearing target first makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
