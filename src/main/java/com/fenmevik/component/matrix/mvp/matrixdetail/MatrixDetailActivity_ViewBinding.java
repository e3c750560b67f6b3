/*
 * Looks up each bound view of a MatrixDetailActivity in the source view by id and stores it in the
 * matching field; unbind later clears those same twelve fields.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.matrix.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MatrixDetailActivity_ViewBinding implements Unbinder {
  private MatrixDetailActivity target;

  @UiThread
  public MatrixDetailActivity_ViewBinding(MatrixDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted text only names the field in that message.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", AppCompatImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl, "field 'appBarLayout'", AppBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", LoadingLayout.class);
    target.tvSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'tvSubscribe'", AppCompatTextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", AppCompatTextView.class);
    target.subscribe_num = Utils.findRequiredViewAsType(source, R.id.subscribe_num, "field 'subscribe_num'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so any later access to them
    // through the activity gets null.
    target.bg = null;
    target.logo = null;
    target.name = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.appBarLayout = null;
    target.title = null;
    target.viewPager = null;
    target.statusView = null;
    target.tvSubscribe = null;
    target.tvShare = null;
    target.subscribe_num = null;
  }
}
