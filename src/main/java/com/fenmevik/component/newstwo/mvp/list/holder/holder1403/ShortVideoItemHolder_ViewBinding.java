/*
 * Binds the cover image, root layout, title, view-count and tag views, plus the tag's card, of a
 * ShortVideoItemHolder from an inflated item view, and clears them on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1403;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ShortVideoItemHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private ShortVideoItemHolder target;

  @UiThread
  public ShortVideoItemHolder_ViewBinding(ShortVideoItemHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name if its id is missing from source or the view has
    // another type, so a partly matching layout fails at bind time.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imgId, "field 'imageView'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", AppCompatTextView.class);
    target.visit = Utils.findRequiredViewAsType(source, R.id.visit, "field 'visit'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.tagCard = Utils.findRequiredViewAsType(source, R.id.tag_card, "field 'tagCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoItemHolder target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.rootView = null;
    target.title = null;
    target.visit = null;
    target.tag = null;
    target.tagCard = null;
  }
}
