/*
 * Generated ButterKnife binder that fills the item holder's logo and name from the item view and
 * clears them in unbind. It attaches no listeners, so unbind only nulls the fields.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1601;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.lzy.widget.CircleImageView;

public class NewSubscribeMatrixItrmHolder_ViewBinding implements Unbinder {
  private NewSubscribeMatrixItrmHolder target;

  @UiThread
  public NewSubscribeMatrixItrmHolder_ViewBinding(NewSubscribeMatrixItrmHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing or the view is not of the named type.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSubscribeMatrixItrmHolder target = this.target;
    // unbind can run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.name = null;
  }
}
