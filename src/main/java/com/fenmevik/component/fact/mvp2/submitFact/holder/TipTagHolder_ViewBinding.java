/*
 * Wires TipTagHolder's name field for Butter Knife: the constructor looks up the required tag_name
 * view as a TextView and assigns it, and unbind() clears both that field and the stored target.
 */
package com.fenmevik.component.fact.mvp2.submitFact.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class TipTagHolder_ViewBinding implements Unbinder {
  private TipTagHolder target;

  @UiThread
  public TipTagHolder_ViewBinding(TipTagHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tag_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipTagHolder target = this.target;
    // A second unbind() call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
