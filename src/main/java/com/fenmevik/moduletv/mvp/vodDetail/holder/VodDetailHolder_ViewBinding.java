/*
 * Fills VodDetailHolder's four view fields by looking up each view by id in the given root view,
 * and clears them again in unbind. Each instance can be unbound only once.
 */
package com.fenmevik.moduletv.mvp.vodDetail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class VodDetailHolder_ViewBinding implements Unbinder {
  private VodDetailHolder target;

  @UiThread
  public VodDetailHolder_ViewBinding(VodDetailHolder target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name appears in that error.
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'cover'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", AppCompatTextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.shareId, "field 'share'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind call hit the exception above.
    this.target = null;

    target.cover = null;
    target.date = null;
    target.title = null;
    target.share = null;
  }
}
