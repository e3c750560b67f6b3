/*
 * Generated ButterKnife binding that finds the holder's picture layout and video view by id in the
 * row, stores them in its fields, and sets them back to null on unbind.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.factdetail.widget.MessageVerticalPicturesLayout;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

public class FactDetailImgHolder_ViewBinding implements Unbinder {
  private FactDetailImgHolder target;

  @UiThread
  public FactDetailImgHolder_ViewBinding(FactDetailImgHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from the row or names a view of another type; the quoted text
    // names the field in that error.
    target.messagePicturesLayout = Utils.findRequiredViewAsType(source, R.id.fact_detail_picturesId, "field 'messagePicturesLayout'", MessageVerticalPicturesLayout.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.playerId, "field 'playerView'", CommonVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactDetailImgHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messagePicturesLayout = null;
    target.playerView = null;
  }
}
