/*
 * Links AboutUsIntentItemHolder's title field to the titleId view inside the given root and clears
 * that link on unbind. Construction fails if the view is missing or is not an AppCompatTextView.
 */
package com.fenmevik.component.mine.mvp.aboutUs.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class AboutUsIntentItemHolder_ViewBinding implements Unbinder {
  private AboutUsIntentItemHolder target;

  @UiThread
  public AboutUsIntentItemHolder_ViewBinding(AboutUsIntentItemHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.titleId, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsIntentItemHolder target = this.target;
    // Unbinding is allowed only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
