/*
 * Binds the activity's view fields to views found by id under the given root. Clicks on the copy
 * and share buttons are routed to onViewClicked through debouncing listeners. The constructor must
 * run before the activity reads any bound field. unbind nulls each field and detaches both
 * listeners, and it may be called only once.
 */
package com.fenmevik.component.mine.mvp.inviteCode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  private InviteCodeActivity target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View copyInviteCodeView;

  private View shareInviteView;

  @UiThread
  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", AppCompatTextView.class);
    target.canGetCode = Utils.findRequiredViewAsType(source, R.id.invite_get_code, "field 'canGetCode'", AppCompatTextView.class);
    target.numberOfPeople = Utils.findRequiredViewAsType(source, R.id.invite_people_number, "field 'numberOfPeople'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.copy_invite_code, "method 'onViewClicked'");
    copyInviteCodeView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_invite, "method 'onViewClicked'");
    shareInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCodeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.inviteCode = null;
    target.canGetCode = null;
    target.numberOfPeople = null;
    target.recyclerView = null;
    target.refresh = null;
    target.multipleStatusView = null;

    // Detaching the listeners drops their references to the activity.
    copyInviteCodeView.setOnClickListener(null);
    copyInviteCodeView = null;
    shareInviteView.setOnClickListener(null);
    shareInviteView = null;
  }
}
