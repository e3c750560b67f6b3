/*
 * ButterKnife binding for VodProgramHolder: the constructor finds the nameId text and the logoId
 * image in the item view and assigns them to title and cover, throwing if a view is absent or of
 * the wrong type, and unbind nulls both fields.
 */
package com.fenmevik.moduletv.mvp.vod.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class VodProgramHolder_ViewBinding implements Unbinder {
  private VodProgramHolder target;

  @UiThread
  public VodProgramHolder_ViewBinding(VodProgramHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.nameId, "field 'title'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.logoId, "field 'cover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodProgramHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cover = null;
  }
}
