/*
 * Finds the cover, title and intro views of a PoliticalSituationSubjectListTwoItemHolder by id,
 * assigns them to its fields and clears them on unbind. It has no base binding, so there is no
 * header binding to chain to.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1308;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class PoliticalSituationSubjectListTwoItemHolder_ViewBinding implements Unbinder {
  private PoliticalSituationSubjectListTwoItemHolder target;

  @UiThread
  public PoliticalSituationSubjectListTwoItemHolder_ViewBinding(
      PoliticalSituationSubjectListTwoItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view id is missing from the layout or the view has
    // another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.nameId, "field 'name'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.introId, "field 'intro'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.item_imgId, "field 'logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliticalSituationSubjectListTwoItemHolder target = this.target;
    // A second unbind throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.intro = null;
    target.logo = null;
  }
}
