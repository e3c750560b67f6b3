/*
 * Connects Button1315ItemHolder's img and title to the R.id.img and R.id.title views in the cell
 * layout. unbind nulls both fields so the holder stops referring to the views. target is cleared
 * first, so a repeated unbind fails with IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1315;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class Button1315ItemHolder_ViewBinding implements Unbinder {
  private Button1315ItemHolder target;

  @UiThread
  public Button1315ItemHolder_ViewBinding(Button1315ItemHolder target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing from newstwo_holder_item_1315 or the view has a
    // different type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Button1315ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
  }
}
