/*
 * Looks up the marquee view once the base binding has bound the shared head views, and clears it
 * again on unbind. unbind works only once: a second call finds the holder reference already null
 * and throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1005;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.commonres.widget.marqueeview.ScrollNoticeView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class MarqueeExpressHolder1005_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private MarqueeExpressHolder1005 holder;

  @UiThread
  public MarqueeExpressHolder1005_ViewBinding(MarqueeExpressHolder1005 holder, View source) {
    super(holder, source);
    this.holder = holder;

    // Throws if the item layout has no view with id marqueeView, or if that view is not a
    // ScrollNoticeView.
    holder.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", ScrollNoticeView.class);
  }

  @Override
  public void unbind() {
    MarqueeExpressHolder1005 holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the field, so the null check above catches any repeated
    // unbind.
    this.holder = null;

    holder.marqueeView = null;

    super.unbind();
  }
}
