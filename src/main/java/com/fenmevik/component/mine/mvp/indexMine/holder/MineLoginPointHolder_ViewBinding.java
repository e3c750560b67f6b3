/*
 * Assigns the holder's day, score and root fields from required views, so a layout missing any of
 * them throws during construction. unbind nulls all three and clears target; a second unbind
 * throws IllegalStateException because target is already null.
 */
package com.fenmevik.component.mine.mvp.indexMine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class MineLoginPointHolder_ViewBinding implements Unbinder {
  private MineLoginPointHolder target;

  @UiThread
  public MineLoginPointHolder_ViewBinding(MineLoginPointHolder target, View source) {
    this.target = target;

    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineLoginPointHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind call fails fast instead of
    // silently doing nothing.
    this.target = null;

    target.day = null;
    target.score = null;
    target.root = null;
  }
}
