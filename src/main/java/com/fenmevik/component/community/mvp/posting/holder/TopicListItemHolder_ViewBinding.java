/*
 * ButterKnife binding for TopicListItemHolder: it fills the logo image, title and intro fields
 * from the row view, and unbind clears all three.
 */
package com.fenmevik.component.community.mvp.posting.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class TopicListItemHolder_ViewBinding implements Unbinder {
  private TopicListItemHolder target;

  @UiThread
  public TopicListItemHolder_ViewBinding(TopicListItemHolder target, View source) {
    this.target = target;

    // The row layout must define all three ids with matching view types, or the lookup fails when
    // the holder is built.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.toplist_rv_item_img, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toplist_rv_item_title, "field 'title'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.toplist_rv_item_intro, "field 'intro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListItemHolder target = this.target;
    // A second call to unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.intro = null;
  }
}
