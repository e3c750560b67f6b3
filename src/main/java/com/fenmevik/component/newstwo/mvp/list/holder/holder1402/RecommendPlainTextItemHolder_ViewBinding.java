/*
 * Binds the plainText holder's content and status views by id after the base binding, and clears
 * them on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendPlainTextItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private RecommendPlainTextItemHolder target;

  @UiThread
  public RecommendPlainTextItemHolder_ViewBinding(RecommendPlainTextItemHolder target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the view is missing or of another type.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendPlainTextItemHolder target = this.target;
    // A second unbind throws instead of clearing again; super.unbind runs last, so base fields are
    // cleared after these.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.status = null;

    super.unbind();
  }
}
