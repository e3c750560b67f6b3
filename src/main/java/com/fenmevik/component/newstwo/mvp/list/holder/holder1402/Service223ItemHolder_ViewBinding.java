/*
 * Finds and assigns the logo image and the title and intro text views of a Service223ItemHolder,
 * and nulls them on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class Service223ItemHolder_ViewBinding implements Unbinder {
  private Service223ItemHolder target;

  @UiThread
  public Service223ItemHolder_ViewBinding(Service223ItemHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from source or is bound to a view of another type.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Service223ItemHolder target = this.target;
    // Unbinding twice throws instead of being a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call trip the check above.
    this.target = null;

    target.logo = null;
    target.title = null;
    target.intro = null;
  }
}
