/*
 * Connects PingHuHaoMatrixListItemHolder's four view fields to the views with matching ids in the
 * row, and unbind sets them back to null.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1606;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class PingHuHaoMatrixListItemHolder_ViewBinding implements Unbinder {
  private PingHuHaoMatrixListItemHolder target;

  @UiThread
  public PingHuHaoMatrixListItemHolder_ViewBinding(PingHuHaoMatrixListItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has a different type, so the layout must contain all four views.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.addMatrix = Utils.findRequiredViewAsType(source, R.id.addMatrix, "field 'addMatrix'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingHuHaoMatrixListItemHolder target = this.target;
    // Unbind works only once, because the first call sets target to null and a second call then
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.logo = null;
    target.name = null;
    target.addMatrix = null;
  }
}
