/*
 * Connects FactListHolder2's four view fields to views inside an inflated row, and later releases
 * them. The constructor finds each id under the source view and casts it to the field's type.
 * Utils.findRequiredViewAsType fails, naming the quoted field, if a view is missing or has the
 * wrong type. unbind works once: it nulls the fields and the stored target.
 */
package com.fenmevik.component.fact.mvp.FactList.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactListHolder2_ViewBinding implements Unbinder {
  private FactListHolder2 target;

  @UiThread
  public FactListHolder2_ViewBinding(FactListHolder2 target, View source) {
    this.target = target;

    // These ids must name the same views as the holder's BindView annotations, or the row fields
    // point at the wrong views.
    target.factImg = Utils.findRequiredViewAsType(source, R.id.iv_fact, "field 'factImg'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname_fact, "field 'nickName'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_fact, "field 'title'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date_fact, "field 'date'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactListHolder2 target = this.target;
    // Clearing target below makes this guard reject every later unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.factImg = null;
    target.nickName = null;
    target.title = null;
    target.date = null;
  }
}
