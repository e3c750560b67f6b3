/*
 * Connects ClassifySelectFragment's annotated view fields and its button click handler to the
 * inflated layout, and clears them again on unbind. The constructor looks up each of the six ids
 * and fails if a view is missing or has the wrong type, so the layout must contain all of them.
 * Both buttons call the same onClick, which tells them apart by view id. unbind may run only once;
 * a second call throws.
 */
package com.fenmevik.component.community.mvp.posting.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.community.R;

public class ClassifySelectFragment_ViewBinding implements Unbinder {
  private ClassifySelectFragment target;

  /**
   * Kept so that unbind can remove the send listener; cancelView is kept the same way.
   */
  private View sendView;

  private View cancelView;

  @UiThread
  public ClassifySelectFragment_ViewBinding(final ClassifySelectFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws, with the quoted field name in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragemnt_classify_rv, "field 'recyclerView'", RecyclerView.class);
    target.childRV = Utils.findRequiredViewAsType(source, R.id.fragemnt_classify_rv_child, "field 'childRV'", RecyclerView.class);
    target.rvView = Utils.findRequiredView(source, R.id.fragemnt_classify_rv_view, "field 'rvView'");
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fragemnt_classify_loading, "field 'loadingLayout'", LoadingLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragemnt_classify_send, "method 'onClick'");
    sendView = view;
    // The debouncing listener ignores a second tap arriving right after the first, so a quick
    // double tap on send doesn't navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragemnt_classify_cancle, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifySelectFragment target = this.target;
    // target is nulled before anything else, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.childRV = null;
    target.rvView = null;
    target.loadingLayout = null;

    // Removing the listeners drops the buttons' references to the fragment.
    sendView.setOnClickListener(null);
    sendView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
