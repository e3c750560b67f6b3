/*
 * Connects MultiTopicActivity's view fields to the views under a source view and routes clicks on
 * the share icon to the activity's onViewClicked. The constructor looks each view up by id, and
 * Utils.findRequiredView fails if an id is missing. It also keeps the target and the share view so
 * unbind can later null every bound field and remove the click listener. unbind may run only once,
 * because the first call clears the target and a second call then throws.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MultiTopicActivity_ViewBinding implements Unbinder {
  private MultiTopicActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View shareView;

  @UiThread
  public MultiTopicActivity_ViewBinding(final MultiTopicActivity target, View source) {
    this.target = target;

    View view;
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", AppCompatTextView.class);
    target.ll_intro = Utils.findRequiredViewAsType(source, R.id.ll_intro, "field 'll_intro'", LinearLayout.class);
    target.space_view = Utils.findRequiredView(source, R.id.space_view, "field 'space_view'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    // One lookup serves both the field and the click handler, and the description names both uses
    // so a missing iv_share reports what needed it.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.iv_share, "field 'more'", AppCompatImageView.class);
    shareView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending
    // before doClick passes the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiTopicActivity target = this.target;
    // The target field also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
    target.intro = null;
    target.ll_intro = null;
    target.space_view = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.title = null;
    target.more = null;
    target.tabLayout = null;
    target.recyclerView = null;

    // The anonymous listener holds the activity, so detaching it keeps the view from holding on to
    // the activity.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
