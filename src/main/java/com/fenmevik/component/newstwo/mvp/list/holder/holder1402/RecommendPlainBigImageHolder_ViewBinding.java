/*
 * Looks up the plain image view and the content layout of a plain big-image item in the given root
 * view and assigns them to the holder; unbind nulls both fields. It implements Unbinder directly,
 * with no base binding.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class RecommendPlainBigImageHolder_ViewBinding implements Unbinder {
  private RecommendPlainBigImageHolder target;

  @UiThread
  public RecommendPlainBigImageHolder_ViewBinding(RecommendPlainBigImageHolder target,
      View source) {
    this.target = target;

    // The lookup throws if plain_big_image is missing or is not an AppCompatImageView, naming the
    // field in the error.
    target.ivBigImage = Utils.findRequiredViewAsType(source, R.id.plain_big_image, "field 'ivBigImage'", AppCompatImageView.class);
    // Content must be a RelativeLayout in this layout.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendPlainBigImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a second unbind fails the null check above.
    this.target = null;

    target.ivBigImage = null;
    target.content = null;
  }
}
