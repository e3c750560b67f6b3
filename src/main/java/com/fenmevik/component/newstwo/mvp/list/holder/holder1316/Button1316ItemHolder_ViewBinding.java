/*
 * Connects Button1316ItemHolder's img and title to R.id.img and R.id.title. The same binding runs
 * for both item layouts that Button1316Holder may choose. unbind nulls both fields after clearing
 * target, so calling it again throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1316;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class Button1316ItemHolder_ViewBinding implements Unbinder {
  private Button1316ItemHolder target;

  @UiThread
  public Button1316ItemHolder_ViewBinding(Button1316ItemHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from the inflated cell layout or the view has a different
    // type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Button1316ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
  }
}
