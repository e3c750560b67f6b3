/*
 * Binds `TopicPageActivity`'s six view fields to views found by id under a source view, and clears
 * them on unbind. Every lookup is required: a missing id or a view of the wrong type raises an
 * exception that names the field. The binder keeps its target only so `unbind` can null those same
 * fields. A second `unbind` throws instead of silently doing nothing.
 */
package com.fenmevik.component.community.mvp.topicpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.community.R;

public class TopicPageActivity_ViewBinding implements Unbinder {
  private TopicPageActivity target;

  @UiThread
  public TopicPageActivity_ViewBinding(TopicPageActivity target, View source) {
    this.target = target;

    // The quoted field names appear only in the exception message when a lookup fails.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl, "field 'appBarLayout'", AppBarLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'bg'", AppCompatImageView.class);
    target.topicName = Utils.findRequiredViewAsType(source, R.id.tv_topicName, "field 'topicName'", AppCompatTextView.class);
    target.topicIntro = Utils.findRequiredViewAsType(source, R.id.tv_topicIntro, "field 'topicIntro'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later `unbind` fail the check above.
    this.target = null;

    target.appBarLayout = null;
    target.loadingLayout = null;
    target.toolbar = null;
    target.bg = null;
    target.topicName = null;
    target.topicIntro = null;
  }
}
