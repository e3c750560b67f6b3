/*
 * Binds the five view fields of LocalHistoryRecordItemHolder to views found by id in a history row
 * layout, and releases them on unbind. The fields must be bound before renderItem runs, because it
 * writes to every one of them without null checks.
 */
package com.fenmevik.component.mine.mvp.history3.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class LocalHistoryRecordItemHolder_ViewBinding implements Unbinder {
  private LocalHistoryRecordItemHolder target;

  @UiThread
  public LocalHistoryRecordItemHolder_ViewBinding(LocalHistoryRecordItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks that id or the view has
    // a different type.
    target.tv_item_title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tv_item_title'", TextView.class);
    target.iv_left_image = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'iv_left_image'", ImageView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalHistoryRecordItemHolder target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row views.
    target.tv_item_title = null;
    target.iv_left_image = null;
    target.cl = null;
    target.ll_check = null;
    target.checkbox = null;
  }
}
