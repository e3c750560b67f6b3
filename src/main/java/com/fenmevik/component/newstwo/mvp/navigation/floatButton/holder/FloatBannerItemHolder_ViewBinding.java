/*
 * Binds FloatBannerItemHolder's image field to the iv_carouse view in the given source view, and
 * clears that field again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.navigation.floatButton.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class FloatBannerItemHolder_ViewBinding implements Unbinder {
  private FloatBannerItemHolder target;

  @UiThread
  public FloatBannerItemHolder_ViewBinding(FloatBannerItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, and names the field
    // in its message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_carouse, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatBannerItemHolder target = this.target;
    // unbind works once. The target reference is cleared first, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
