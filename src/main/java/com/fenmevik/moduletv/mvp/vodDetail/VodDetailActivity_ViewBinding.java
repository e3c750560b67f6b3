/*
 * ButterKnife binding for VodDetailActivity: the constructors find the toolbar, its title text and
 * its menu layout in the decor view or a given source view and assign them to toolbar, mTitle and
 * share, throwing if a view is missing or of the wrong type. unbind nulls all three fields.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class VodDetailActivity_ViewBinding implements Unbinder {
  private VodDetailActivity target;

  @UiThread
  public VodDetailActivity_ViewBinding(VodDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VodDetailActivity_ViewBinding(VodDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'mTitle'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'share'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodDetailActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTitle = null;
    target.share = null;
  }
}
