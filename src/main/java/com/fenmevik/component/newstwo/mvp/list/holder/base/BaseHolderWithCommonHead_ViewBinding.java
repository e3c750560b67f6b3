/*
 * Binds and releases the header views of BaseHolderWithCommonHead. The constructor looks up each
 * view by id in the given item view and assigns it, cast to its expected type, to the holder's
 * field. unbind() clears every one of those fields and forgets the holder, after which a second
 * unbind() throws.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class BaseHolderWithCommonHead_ViewBinding implements Unbinder {
  private BaseHolderWithCommonHead target;

  @UiThread
  public BaseHolderWithCommonHead_ViewBinding(BaseHolderWithCommonHead target, View source) {
    this.target = target;

    // Each lookup is required, so a missing view or a wrong type fails here instead of surfacing
    // later as a null field.
    target.icon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.head_name, "field 'name'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.head_more, "field 'more'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rootView'", RelativeLayout.class);
    target.reading = Utils.findRequiredViewAsType(source, R.id.reading, "field 'reading'", LinearLayout.class);
    target.postings = Utils.findRequiredViewAsType(source, R.id.postings, "field 'postings'", AppCompatTextView.class);
    target.weekReading = Utils.findRequiredViewAsType(source, R.id.weekReading, "field 'weekReading'", AppCompatTextView.class);
    target.totalReading = Utils.findRequiredViewAsType(source, R.id.totalReading, "field 'totalReading'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHolderWithCommonHead target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind() hits the state check
    // above.
    this.target = null;

    target.icon = null;
    target.name = null;
    target.more = null;
    target.rootView = null;
    target.reading = null;
    target.postings = null;
    target.weekReading = null;
    target.totalReading = null;
  }
}
