/*
 * Fills the holder's tv_content field with the TextView of the same id inside the row view and
 * clears it again on unbind. findRequiredViewAsType throws if that view is missing or is not a
 * TextView.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class DoushorLiveItemHolder_ViewBinding implements Unbinder {
  private DoushorLiveItemHolder target;

  @UiThread
  public DoushorLiveItemHolder_ViewBinding(DoushorLiveItemHolder target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field \'tv_content\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoushorLiveItemHolder target = this.target;
    // unbind works only once: the target is nulled first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
