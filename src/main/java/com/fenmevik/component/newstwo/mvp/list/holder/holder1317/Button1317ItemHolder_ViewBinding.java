package com.fenmevik.component.newstwo.mvp.list.holder.holder1317;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class Button1317ItemHolder_ViewBinding implements Unbinder {
  private Button1317ItemHolder target;

  @UiThread
  public Button1317ItemHolder_ViewBinding(Button1317ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a changed item
    // layout fails when the row is created rather than when it is bound.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Button1317ItemHolder target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
  }
}
