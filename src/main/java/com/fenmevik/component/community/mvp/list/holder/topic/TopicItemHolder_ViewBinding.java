/*
 * Connects TopicItemHolder's image, title and intro fields to the views with ids img, title and
 * intro in the row view, and clears them along with its reference to the holder when unbind is
 * called.
 */
package com.fenmevik.component.community.mvp.list.holder.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class TopicItemHolder_ViewBinding implements Unbinder {
  private TopicItemHolder target;

  @UiThread
  public TopicItemHolder_ViewBinding(TopicItemHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicItemHolder target = this.target;
    // unbind works once per binding: target is nulled before the fields are cleared, so a repeated
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.intro = null;
  }
}
