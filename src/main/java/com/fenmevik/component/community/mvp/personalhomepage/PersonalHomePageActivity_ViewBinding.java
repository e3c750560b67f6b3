/*
 * Finds each view the activity declares by id in the given source view and assigns it to the
 * matching field, then clears those fields on unbind. findRequiredViewAsType throws if a view is
 * missing or has the wrong type, so the layout must contain every listed id. Unbind may run only
 * once, because it drops its target and a second call throws IllegalStateException.
 */
package com.fenmevik.component.community.mvp.personalhomepage;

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

public class PersonalHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null target marks the bindings as cleared.
   */
  private PersonalHomePageActivity target;

  @UiThread
  public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl, "field 'appBarLayout'", AppBarLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'more'", AppCompatImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'head'", AppCompatImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'nickname'", AppCompatTextView.class);
    target.postNum = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'postNum'", AppCompatTextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'likeNum'", AppCompatTextView.class);
    target.fansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'fansNum'", AppCompatTextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'follow'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so a repeated unbind throws instead of
    // touching the activity again.
    this.target = null;

    // Nulling every view field lets the views be garbage-collected even if the activity object
    // itself is still referenced.
    target.appBarLayout = null;
    target.loadingLayout = null;
    target.toolbar = null;
    target.more = null;
    target.head = null;
    target.nickname = null;
    target.postNum = null;
    target.likeNum = null;
    target.fansNum = null;
    target.follow = null;
  }
}
