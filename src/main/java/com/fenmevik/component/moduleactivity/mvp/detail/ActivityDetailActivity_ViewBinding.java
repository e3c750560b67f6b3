/*
 * Binds ActivityDetailActivity's views and click handlers to a layout and releases them again. The
 * constructor looks up each required view by id and assigns it to the target's field. It attaches
 * debouncing click listeners to the apply button and the toolbar back button, and both call
 * target.onClick. unbind clears those fields and listeners and works only once.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.moduleactivity.R;

public class ActivityDetailActivity_ViewBinding implements Unbinder {
  private ActivityDetailActivity target;

  private View applyView;

  private View backView;

  @UiThread
  public ActivityDetailActivity_ViewBinding(final ActivityDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is absent or of another type; the quoted text
    // names the field in that error.
    target.mImgActivity = Utils.findRequiredViewAsType(source, R.id.iv_img_activity, "field 'mImgActivity'", AppCompatImageView.class);
    target.mTitleActivity = Utils.findRequiredViewAsType(source, R.id.tv_title_activity, "field 'mTitleActivity'", AppCompatTextView.class);
    target.mTimeActivity = Utils.findRequiredViewAsType(source, R.id.tv_time_activity, "field 'mTimeActivity'", AppCompatTextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.tv_location_activity, "field 'mLocation'", AppCompatTextView.class);
    // The apply view is both a field and a click source, so it is found once and then cast. It is
    // also kept in applyView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'mApply' and method 'onClick'");
    target.mApply = Utils.castView(view, R.id.tv_apply, "field 'mApply'", AppCompatTextView.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDetailActivity = Utils.findRequiredViewAsType(source, R.id.tv_detail_activity, "field 'mDetailActivity'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgActivity = null;
    target.mTitleActivity = null;
    target.mTimeActivity = null;
    target.mLocation = null;
    target.mApply = null;
    target.mDetailActivity = null;

    applyView.setOnClickListener(null);
    applyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
