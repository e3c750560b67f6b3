/*
 * Binds HolderItem1901's two date views, its title and its divider to their ids in the given root
 * view, and nulls them on unbind. The three text views go through findRequiredViewAsType, which
 * also checks the type. The divider uses findRequiredView, since its field is a plain View.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1901;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class HolderItem1901_ViewBinding implements Unbinder {
  private HolderItem1901 target;

  @UiThread
  public HolderItem1901_ViewBinding(HolderItem1901 target, View source) {
    this.target = target;

    target.dateLeft = Utils.findRequiredViewAsType(source, R.id.time_left, "field 'dateLeft'", TextView.class);
    target.dateRight = Utils.findRequiredViewAsType(source, R.id.time_right, "field 'dateRight'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HolderItem1901 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw IllegalStateException.
    this.target = null;

    target.dateLeft = null;
    target.dateRight = null;
    target.title = null;
    target.line = null;
  }
}
