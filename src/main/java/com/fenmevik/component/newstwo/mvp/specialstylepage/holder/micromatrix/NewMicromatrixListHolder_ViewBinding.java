/*
 * Binds the title, badge, "more" container and text, and the nested RecyclerView of a
 * NewMicromatrixListHolder by id on the UI thread. It keeps the holder until unbind sets all five
 * fields back to null. Because unbind also sets the stored target to null, calling it a second
 * time throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewMicromatrixListHolder_ViewBinding implements Unbinder {
  private NewMicromatrixListHolder target;

  @UiThread
  public NewMicromatrixListHolder_ViewBinding(NewMicromatrixListHolder target, View source) {
    this.target = target;

    // Each lookup throws as soon as an id is missing or the view has another type, so the first
    // missing view stops the binding.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_special_column_title, "field 'title'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.tv_special_column_more, "field 'more'", LinearLayout.class);
    target.moreText = Utils.findRequiredViewAsType(source, R.id.tv_special_column_more_text, "field 'moreText'", TextView.class);
    target.titleIcon = Utils.findRequiredViewAsType(source, R.id.tv_special_column_title_iconId, "field 'titleIcon'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_special_column_recycleViewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMicromatrixListHolder target = this.target;
    // The null target shows that the bindings were cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.more = null;
    target.moreText = null;
    target.titleIcon = null;
    target.recyclerView = null;
  }
}
