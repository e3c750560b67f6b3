/*
 * Connects the five view fields of PoliticalSituationSubjectListItemHolder to views in the card
 * layout by id, and clears them again on unbind. Construction looks up each required view and
 * fails if any is missing or has the wrong type. unbind may be called only once; after that the
 * binding no longer holds the holder.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1203;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class PoliticalSituationSubjectListItemHolder_ViewBinding implements Unbinder {
  private PoliticalSituationSubjectListItemHolder target;

  @UiThread
  public PoliticalSituationSubjectListItemHolder_ViewBinding(PoliticalSituationSubjectListItemHolder target,
      View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.item_imgId, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.nameId, "field 'name'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.introId, "field 'intro'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logoId, "field 'logo'", ImageView.class);
    // The holder's constructor reads constraintLayout right after super(itemView) to size the
    // card, so this lookup has to have happened by then.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.rootId, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliticalSituationSubjectListItemHolder target = this.target;
    if (target == null) {
      // Guards against a second unbind: the target reference is dropped below, so any later call
      // reaches this check.
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    // Nulling the view fields releases the views. bindItem must not run on this holder afterwards.
    target.cover = null;
    target.name = null;
    target.intro = null;
    target.logo = null;
    target.constraintLayout = null;
  }
}
