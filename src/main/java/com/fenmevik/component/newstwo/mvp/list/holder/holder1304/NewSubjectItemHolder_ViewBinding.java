/*
 * Looks up title, intro and cover by id with a type check and stores them in the target holder;
 * unbind nulls them.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1304;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewSubjectItemHolder_ViewBinding implements Unbinder {
  private NewSubjectItemHolder target;

  @UiThread
  public NewSubjectItemHolder_ViewBinding(NewSubjectItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so all three
    // views are required even though bindItem may hide them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", AppCompatTextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSubjectItemHolder target = this.target;
    // A second unbind throws IllegalStateException because the first call cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.intro = null;
    target.cover = null;
  }
}
