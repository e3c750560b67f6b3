/*
 * Looks up the cover image, the image card and the title views of a
 * TownSubscribeRecommandListItemHolder by id in its item view and assigns them to the holder's
 * fields; unbind clears them and can run only once.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1305;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class TownSubscribeRecommandListItemHolder_ViewBinding implements Unbinder {
  private TownSubscribeRecommandListItemHolder target;

  @UiThread
  public TownSubscribeRecommandListItemHolder_ViewBinding(TownSubscribeRecommandListItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type; the quoted string names
    // the field for that error message.
    target.cover = Utils.findRequiredViewAsType(source, R.id.townCover, "field 'cover'", AppCompatImageView.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.imgCard, "field 'imgCard'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.townName, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownSubscribeRecommandListItemHolder target = this.target;
    // target is set to null right after this check, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views.
    target.cover = null;
    target.imgCard = null;
    target.title = null;
  }
}
