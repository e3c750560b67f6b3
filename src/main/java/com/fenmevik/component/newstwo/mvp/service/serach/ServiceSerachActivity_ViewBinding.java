/*
 * Binds a ServiceSerachActivity to its layout: the constructor looks up seven views by id in the
 * given root and writes them into the activity's fields, and unbind nulls the same fields once.
 */
package com.fenmevik.component.newstwo.mvp.service.serach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;

public class ServiceSerachActivity_ViewBinding implements Unbinder {
  private ServiceSerachActivity target;

  @UiThread
  public ServiceSerachActivity_ViewBinding(ServiceSerachActivity target, View source) {
    this.target = target;

    // Every lookup is required and type-checked, so a missing id or a view of another class fails
    // at bind time, naming the field in the message.
    target.rl_bottom_round_bg = Utils.findRequiredViewAsType(source, R.id.rl_bottom_round_bg, "field 'rl_bottom_round_bg'", RelativeLayout.class);
    target.tv_bar_title = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tv_bar_title'", TextView.class);
    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    target.rv_serach = Utils.findRequiredViewAsType(source, R.id.rv_serach, "field 'rv_serach'", RecyclerView.class);
    target.et_serach = Utils.findRequiredViewAsType(source, R.id.et_serach, "field 'et_serach'", EditText.class);
    target.iv_serach = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'iv_serach'", ImageView.class);
    // The loading_layout id is stored in the field named loadingView, which the search and its
    // callbacks use to switch between loading, error and empty states.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceSerachActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_bottom_round_bg = null;
    target.tv_bar_title = null;
    target.tv_cancle = null;
    target.rv_serach = null;
    target.et_serach = null;
    target.iv_serach = null;
    target.loadingView = null;
  }
}
