/*
 * Binds StudyReportListItemHolder's five view fields, including the portrait image, to views found
 * by id in the row layout. All lookups run in the constructor, so a layout missing any of these
 * ids fails when the holder is built. unbind nulls the same five fields and may be called only
 * once.
 */
package com.fenmevik.component.mine.mvp.studyReport.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class StudyReportListItemHolder_ViewBinding implements Unbinder {
  private StudyReportListItemHolder target;

  @UiThread
  public StudyReportListItemHolder_ViewBinding(StudyReportListItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.rankValue = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankValue'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nickname'", TextView.class);
    target.pointCount = Utils.findRequiredViewAsType(source, R.id.point_count_tv, "field 'pointCount'", TextView.class);
    target.rankIv = Utils.findRequiredViewAsType(source, R.id.rank_iv, "field 'rankIv'", ImageView.class);
    target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait_iv, "field 'portrait'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyReportListItemHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankValue = null;
    target.nickname = null;
    target.pointCount = null;
    target.rankIv = null;
    target.portrait = null;
  }
}
