/*
 * Connects Button1316Holder's bgImg and recyclerView after the base binding has connected the
 * header views. unbind nulls both fields and then calls the base unbind. target is cleared first,
 * so a second unbind throws IllegalStateException instead of clearing twice.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1316;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class Button1316Holder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private Button1316Holder target;

  @UiThread
  public Button1316Holder_ViewBinding(Button1316Holder target, View source) {
    super(target, source);

    this.target = target;

    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bgImg, "field 'bgImg'", ImageView.class);
    // The id here is R.id.recyclerView, unlike the R.id.list that Button1315Holder_ViewBinding
    // looks up. Either lookup throws if the view is missing or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Button1316Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImg = null;
    target.recyclerView = null;

    super.unbind();
  }
}
