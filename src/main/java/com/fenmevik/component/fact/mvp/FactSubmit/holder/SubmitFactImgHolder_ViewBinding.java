/*
 * Looks up the four views of a SubmitFactImgHolder by id in the item view and stores them in the
 * holder's fields; unbind sets them back to null. The constructor must run before showMedia, which
 * dereferences those fields.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class SubmitFactImgHolder_ViewBinding implements Unbinder {
  private SubmitFactImgHolder target;

  @UiThread
  public SubmitFactImgHolder_ViewBinding(SubmitFactImgHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // field name appears in that error message.
    target.delete = Utils.findRequiredViewAsType(source, R.id.ib_factimg_delete, "field 'delete'", AppCompatImageButton.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.iv_fact_img, "field 'img'", ImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'duration'", TextView.class);
    target.isVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'isVideo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitFactImgHolder target = this.target;
    // A second unbind throws, because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.img = null;
    target.duration = null;
    target.isVideo = null;
  }
}
