/*
 * Connects PointLevelItemHolder's three view fields to views in a row through ButterKnife, and
 * clears them on unbind. The constructor requires each view to exist with the given ID and class.
 * unbind nulls the same three fields and may run only once.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class PointLevelItemHolder_ViewBinding implements Unbinder {
  private PointLevelItemHolder target;

  @UiThread
  public PointLevelItemHolder_ViewBinding(PointLevelItemHolder target, View source) {
    this.target = target;

    target.levelIcon = Utils.findRequiredViewAsType(source,
        R.id.levelIcon, "field 'levelIcon'", ImageView.class);
    target.levelName = Utils.findRequiredViewAsType(source,
        R.id.levelName, "field 'levelName'", TextView.class);
    target.levelPoint = Utils.findRequiredViewAsType(source,
        R.id.levelPoint, "field 'levelPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointLevelItemHolder target = this.target;
    // Throws on a repeated unbind, because target was already set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all three fields releases the row's views from the holder.
    target.levelIcon = null;
    target.levelName = null;
    target.levelPoint = null;
  }
}
