/*
 * ButterKnife binding for FansFollowBlackHolder: it fills the avatar image, title and click label
 * fields from the row view, and unbind sets all three back to null.
 */
package com.fenmevik.component.community.mvp.posting.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class FansFollowBlackHolder_ViewBinding implements Unbinder {
  private FansFollowBlackHolder target;

  @UiThread
  public FansFollowBlackHolder_ViewBinding(FansFollowBlackHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the id or the view has a different type,
    // so the layout must define image, title and click.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'circleImageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansFollowBlackHolder target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageView = null;
    target.title = null;
    target.click = null;
  }
}
