/*
 * ButterKnife binding for ClassifySelectItemHolder: it looks up the title view in the row and
 * stores it in textView, and unbind clears that field again.
 */
package com.fenmevik.component.community.mvp.posting.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class ClassifySelectItemHolder_ViewBinding implements Unbinder {
  private ClassifySelectItemHolder target;

  @UiThread
  public ClassifySelectItemHolder_ViewBinding(ClassifySelectItemHolder target, View source) {
    this.target = target;

    // Fails at once if the row layout has no title view or that view is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.title, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifySelectItemHolder target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
