/*
 * Fills the holder's title, more and recyclerView fields from the item view by id, and unbind
 * clears them again. findRequiredViewAsType fails with an exception naming the field if a view is
 * absent or of another type.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class SubjectItemHolder_ViewBinding implements Unbinder {
  private SubjectItemHolder target;

  @UiThread
  public SubjectItemHolder_ViewBinding(SubjectItemHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectItemHolder target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.more = null;
    target.recyclerView = null;
  }
}
