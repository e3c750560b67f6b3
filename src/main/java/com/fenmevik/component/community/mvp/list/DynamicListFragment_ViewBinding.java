/*
 * Connects the fragment's view fields and the send button's click to a root view. The constructor
 * finds each required view by id, casts it to the field's type, and routes send-button clicks to
 * onClick; unbind undoes all of this. The send button is also kept here, apart from the target's
 * field, so its listener can still be removed after the target is dropped.
 */
package com.fenmevik.component.community.mvp.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.community.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicListFragment_ViewBinding implements Unbinder {
  private DynamicListFragment target;

  private View dynamicSendView;

  @UiThread
  public DynamicListFragment_ViewBinding(final DynamicListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'LoadingView'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // A missing view fails here, and the error description names both the field and the click
    // method that need it.
    view = Utils.findRequiredView(source, R.id.dynamic_send, "field 'dynamic_send' and method 'onClick'");
    target.dynamic_send = Utils.castView(view, R.id.dynamic_send, "field 'dynamic_send'", ImageView.class);
    dynamicSendView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the first one has been
    // handled, so a fast double tap reaches onClick once.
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
    DynamicListFragment target = this.target;
    // Unbinding twice throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.LoadingView = null;
    target.recyclerView = null;
    target.dynamic_send = null;

    // Clearing the listener removes the anonymous handler, and with it the handler's reference to
    // the fragment, before the stored view is dropped.
    dynamicSendView.setOnClickListener(null);
    dynamicSendView = null;
  }
}
