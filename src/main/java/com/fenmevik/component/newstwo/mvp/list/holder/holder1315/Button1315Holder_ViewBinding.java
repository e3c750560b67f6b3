/*
 * Connects Button1315Holder's recyclerView to the R.id.list view after the base binding has
 * connected the header views. unbind clears that field and then calls the base unbind. Because
 * target is set to null on the first unbind, a second call throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1315;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class Button1315Holder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private Button1315Holder target;

  @UiThread
  public Button1315Holder_ViewBinding(Button1315Holder target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the row layout has no R.id.list or that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Button1315Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
