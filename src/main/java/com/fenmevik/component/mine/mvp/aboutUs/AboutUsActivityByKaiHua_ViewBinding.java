/*
 * Binds and unbinds the view fields of AboutUsActivityByKaiHua: the constructor looks up each id
 * in the source view and casts it to the field's type, and unbind sets every one of those fields
 * back to null. One instance serves a single bind and unbind cycle.
 */
package com.fenmevik.component.mine.mvp.aboutUs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class AboutUsActivityByKaiHua_ViewBinding implements Unbinder {
  private AboutUsActivityByKaiHua target;

  @UiThread
  public AboutUsActivityByKaiHua_ViewBinding(AboutUsActivityByKaiHua target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from source or the
    // view has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", AppCompatTextView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvRightsTxt = Utils.findRequiredViewAsType(source, R.id.tv_rights_txt, "field 'tvRightsTxt'", AppCompatTextView.class);
    target.tvRights = Utils.findRequiredViewAsType(source, R.id.tv_rights, "field 'tvRights'", AppCompatTextView.class);
    target.IMEILinearLayout = Utils.findRequiredViewAsType(source, R.id.imeiId, "field 'IMEILinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsActivityByKaiHua target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.toolbarTitle = null;
    target.ivIcon = null;
    target.tvSlogan = null;
    target.tvAppVersion = null;
    target.recyclerView = null;
    target.tvRightsTxt = null;
    target.tvRights = null;
    target.IMEILinearLayout = null;
  }
}
