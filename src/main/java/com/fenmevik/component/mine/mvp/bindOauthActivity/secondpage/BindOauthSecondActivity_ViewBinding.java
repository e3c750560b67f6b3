/*
 * Connects the two click targets of the layout to BindOauthSecondActivity.onClick, on top of the
 * base class's bindings, and detaches them on unbind. findRequiredView fails when either id is
 * absent from the source view. DebouncingOnClickListener wraps each handler so rapid repeated taps
 * are filtered.
 */
package com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity_ViewBinding;

public class BindOauthSecondActivity_ViewBinding extends BaseSecondLoginActivity_ViewBinding {
  private BindOauthSecondActivity activity;

  private View verifyContainerView;

  private View confirmView;

  @UiThread
  public BindOauthSecondActivity_ViewBinding(final BindOauthSecondActivity target, View source) {
    super(target, source);

    this.activity = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mine_send_activity_common_conatiner_verifyId, "method 'onClick'");
    verifyContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_confirmId, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first call sets the activity reference to null.
    if (this.activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    // Listeners are removed before the view references are dropped, and the superclass then
    // releases its own bindings.
    verifyContainerView.setOnClickListener(null);
    verifyContainerView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    super.unbind();
  }
}
