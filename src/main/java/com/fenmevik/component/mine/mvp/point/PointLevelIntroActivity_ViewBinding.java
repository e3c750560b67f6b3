/*
 * Binds the level page's views. The constructor looks up each required view in the given root by
 * id and assigns it to the matching activity field, and unbind clears those fields again.
 * findRequiredViewAsType throws an exception naming the field when a view is missing or has
 * another type.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;

public class PointLevelIntroActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; null marks the bindings as cleared.
   */
  private PointLevelIntroActivity target;

  @UiThread
  public PointLevelIntroActivity_ViewBinding(PointLevelIntroActivity target, View source) {
    this.target = target;

    // The ids come from R here, while the activity's annotations use R2; both name the same views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.levelList, "field 'recyclerView'", RecyclerView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.totalPoint = Utils.findRequiredViewAsType(source, R.id.totalPoint, "field 'totalPoint'", TextView.class);
    target.levelName = Utils.findRequiredViewAsType(source, R.id.levelName, "field 'levelName'", TextView.class);
    target.levelImg = Utils.findRequiredViewAsType(source, R.id.levelImg, "field 'levelImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointLevelIntroActivity target = this.target;
    // unbind may run only once, and a second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvTitle = null;
    target.statusView = null;
    target.recyclerView = null;
    target.head = null;
    target.nickname = null;
    target.intro = null;
    target.progress = null;
    target.totalPoint = null;
    target.levelName = null;
    target.levelImg = null;
  }
}
