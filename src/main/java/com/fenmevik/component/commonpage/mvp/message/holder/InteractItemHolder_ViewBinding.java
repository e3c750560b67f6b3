/*
 * Looks up the interaction row's avatar, nickname, action, time and reply views in the given view
 * and stores them in the holder's fields; unbind nulls them again. Unbind can run only once per
 * binding, since the target reference is cleared first.
 */
package com.fenmevik.component.commonpage.mvp.message.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class InteractItemHolder_ViewBinding implements Unbinder {
  private InteractItemHolder target;

  @UiThread
  public InteractItemHolder_ViewBinding(InteractItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class, so the row layout
    // must define all five ids.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AppCompatImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", AppCompatTextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", AppCompatTextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'reply'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractItemHolder target = this.target;
    // A repeated unbind finds the target already null and throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nickname = null;
    target.action = null;
    target.time = null;
    target.reply = null;
  }
}
