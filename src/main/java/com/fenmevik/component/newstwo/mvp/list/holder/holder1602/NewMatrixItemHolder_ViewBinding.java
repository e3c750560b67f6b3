/*
 * Generated ButterKnife binder that assigns the row's logo, name, intro and subscribe views and
 * clears all four in unbind. It adds no listeners here; the subscribe click is attached in
 * bindItem instead.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1602;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewMatrixItemHolder_ViewBinding implements Unbinder {
  private NewMatrixItemHolder target;

  @UiThread
  public NewMatrixItemHolder_ViewBinding(NewMatrixItemHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view cannot be cast, using the field text in the message.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", AppCompatTextView.class);
    target.addMatrix = Utils.findRequiredViewAsType(source, R.id.add_matrix, "field 'addMatrix'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMatrixItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call hits the check above and throws.
    this.target = null;

    target.logo = null;
    target.name = null;
    target.intro = null;
    target.addMatrix = null;
  }
}
