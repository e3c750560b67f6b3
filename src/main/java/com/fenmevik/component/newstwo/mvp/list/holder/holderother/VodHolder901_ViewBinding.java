/*
 * Connects the four VodHolder901 fields to the cover, date, title and share views by id, and
 * clears them on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holderother;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class VodHolder901_ViewBinding implements Unbinder {
  private VodHolder901 target;

  @UiThread
  public VodHolder901_ViewBinding(VodHolder901 target, View source) {
    this.target = target;

    // Each lookup also checks the view type and fails with the field name if the id is missing or
    // the type differs.
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'cover'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", AppCompatTextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.shareId, "field 'share'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodHolder901 target = this.target;
    // Once unbind has run, target is null, so any later call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.date = null;
    target.title = null;
    target.share = null;
  }
}
