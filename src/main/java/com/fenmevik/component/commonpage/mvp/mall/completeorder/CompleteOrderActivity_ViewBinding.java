/*
 * Binds the four TextView fields of CompleteOrderActivity to views found by id in its layout, and
 * nulls them on unbind. Binding throws if any id is missing or has the wrong view type.
 */
package com.fenmevik.component.commonpage.mvp.mall.completeorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class CompleteOrderActivity_ViewBinding implements Unbinder {
  private CompleteOrderActivity target;

  @UiThread
  public CompleteOrderActivity_ViewBinding(CompleteOrderActivity target, View source) {
    this.target = target;

    target.tvTicketCode = Utils.findRequiredViewAsType(source, R.id.ticket_code, "field 'tvTicketCode'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.ticket_code_copy, "field 'copy'", TextView.class);
    target.instructions = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'instructions'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later unbind fail the already-cleared check and throw an
    // IllegalStateException.
    this.target = null;

    target.tvTicketCode = null;
    target.copy = null;
    target.instructions = null;
    target.title = null;
  }
}
