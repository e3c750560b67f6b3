/*
 * Connects PostersActivity's view fields to the views found by id in a source view, and releases
 * them again on unbind. The constructor looks up each id with findRequiredViewAsType, which throws
 * when a view is missing or has the wrong type, so a layout lacking any of these ids fails at bind
 * time. unbind drops the stored activity first and then nulls every bound field. iv_app_logo is
 * bound here even though the activity's own code never reads it.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class PostersActivity_ViewBinding implements Unbinder {
  private PostersActivity target;

  @UiThread
  public PostersActivity_ViewBinding(PostersActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    target.iv_app_logo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'iv_app_logo'", ImageView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    target.tv_live_status = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'tv_live_status'", TextView.class);
    target.tv_app = Utils.findRequiredViewAsType(source, R.id.tv_app, "field 'tv_app'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout id poster_root fills the field rootView, which the activity snapshots for saving
    // and sharing.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.poster_root, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostersActivity target = this.target;
    // A second call to unbind throws because target was already cleared, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_cover = null;
    target.iv_qr = null;
    target.iv_app_logo = null;
    target.iv_bg = null;
    target.tv_date = null;
    target.tv_source = null;
    target.tv_cancle = null;
    target.tv_live_status = null;
    target.tv_app = null;
    target.recyclerView = null;
    target.rootView = null;
  }
}
