/*
 * Finds the system row's title, time, content, check-detail link and border in the given view and
 * stores them in the holder; unbind clears them. Unbind must be called no more than once, because
 * a second call throws once the target is gone.
 */
package com.fenmevik.component.commonpage.mvp.message.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class SystemItemHolder_ViewBinding implements Unbinder {
  private SystemItemHolder target;

  @UiThread
  public SystemItemHolder_ViewBinding(SystemItemHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", AppCompatTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", AppCompatTextView.class);
    target.checkDetail = Utils.findRequiredViewAsType(source, R.id.check_detail, "field 'checkDetail'", AppCompatTextView.class);
    // The border is a plain View, so it is fetched with findRequiredView, which checks only that
    // the id exists and casts to nothing more specific.
    target.border = Utils.findRequiredView(source, R.id.border, "field 'border'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemItemHolder target = this.target;
    // The target is nulled before the fields, so the state check rejects every call after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.content = null;
    target.checkDetail = null;
    target.border = null;
  }
}
