/*
 * Binds the four views of NewMyMatrixItemHolder (logo, name, intro and the follow button) by id
 * inside the given row view, and clears all four on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1603;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewMyMatrixItemHolder_ViewBinding implements Unbinder {
  private NewMyMatrixItemHolder target;

  @UiThread
  public NewMyMatrixItemHolder_ViewBinding(NewMyMatrixItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type, so the row layout
    // must contain all four views.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", AppCompatTextView.class);
    target.addMatrix = Utils.findRequiredViewAsType(source, R.id.add_matrix, "field 'addMatrix'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyMatrixItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of clearing the fields twice.
    this.target = null;

    target.logo = null;
    target.name = null;
    target.intro = null;
    target.addMatrix = null;
  }
}
