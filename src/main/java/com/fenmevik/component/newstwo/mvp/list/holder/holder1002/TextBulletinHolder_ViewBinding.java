/*
 * Binds TextBulletinHolder's root and bulletin view by id after the base class binds the common
 * head. On unbind it clears both fields before the base class clears its own. A missing id or a
 * wrong view type throws during construction.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1002;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

public class TextBulletinHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private TextBulletinHolder target;

  @UiThread
  public TextBulletinHolder_ViewBinding(TextBulletinHolder target, View source) {
    super(target, source);

    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.bulletinView = Utils.findRequiredViewAsType(source, R.id.bulletinviewId, "field 'bulletinView'", BulletinView.class);
  }

  @Override
  public void unbind() {
    TextBulletinHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.bulletinView = null;

    super.unbind();
  }
}
