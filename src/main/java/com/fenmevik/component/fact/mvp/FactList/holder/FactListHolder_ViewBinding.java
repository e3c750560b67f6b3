/*
 * Connects FactListHolder's image, title, date and status fields to the views of an inflated row,
 * and releases them again. Each lookup casts the found view to the field's type and fails at
 * construction, naming the field, if the layout lacks that id. After unbind, bind must not run,
 * because all four fields are null.
 */
package com.fenmevik.component.fact.mvp.FactList.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactListHolder_ViewBinding implements Unbinder {
  private FactListHolder target;

  @UiThread
  public FactListHolder_ViewBinding(FactListHolder target, View source) {
    this.target = target;

    target.factImg = Utils.findRequiredViewAsType(source, R.id.iv_fact, "field 'factImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.fact_item_title, "field 'title'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.fact_date_fact, "field 'date'", AppCompatTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.fact_item_statusId, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws instead of clearing the fields twice.
    this.target = null;

    target.factImg = null;
    target.title = null;
    target.date = null;
    target.status = null;
  }
}
