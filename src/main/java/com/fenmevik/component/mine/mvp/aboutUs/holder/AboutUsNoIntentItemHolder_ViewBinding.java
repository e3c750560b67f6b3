/*
 * Links AboutUsNoIntentItemHolder's title and txt fields to the titleId and tv_tab_title views
 * inside the given root. Construction throws if either view is missing or has the wrong type.
 */
package com.fenmevik.component.mine.mvp.aboutUs.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class AboutUsNoIntentItemHolder_ViewBinding implements Unbinder {
  private AboutUsNoIntentItemHolder target;

  @UiThread
  public AboutUsNoIntentItemHolder_ViewBinding(AboutUsNoIntentItemHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.titleId, "field 'title'", AppCompatTextView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'txt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsNoIntentItemHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the views.
    target.title = null;
    target.txt = null;
  }
}
