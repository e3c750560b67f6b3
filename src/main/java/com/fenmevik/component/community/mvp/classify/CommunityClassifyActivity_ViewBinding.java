/*
 * ButterKnife view binding for CommunityClassifyActivity. The constructor finds the toolbar title
 * and menu views in source and stores them in the activity's fields. unbind sets those fields and
 * the held target to null, so a second unbind fails.
 */
package com.fenmevik.component.community.mvp.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class CommunityClassifyActivity_ViewBinding implements Unbinder {
  private CommunityClassifyActivity target;

  @UiThread
  public CommunityClassifyActivity_ViewBinding(CommunityClassifyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not the
    // expected type.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'menu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityClassifyActivity target = this.target;
    // target becomes null after the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.menu = null;
  }
}
