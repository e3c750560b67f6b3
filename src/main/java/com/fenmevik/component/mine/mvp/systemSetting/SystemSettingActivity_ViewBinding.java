/*
 * Wires SystemSettingActivity's five view fields and its three clickable rows to views found in
 * the layout. Each row's listener forwards to onViewClicked, which tells the rows apart by view
 * id. The row views are also kept here, so unbind can detach their listeners and null the
 * activity's fields. unbind throws if it is called a second time.
 */
package com.fenmevik.component.mine.mvp.systemSetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  private SystemSettingActivity target;

  /**
   * Kept only so unbind can detach each row's listener.
   */
  private View txtSizeView;
  private View clearCacheView;
  private View permissionsSettingView;

  @UiThread
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvFontSize = Utils.findRequiredViewAsType(source, R.id.tv_font_size, "field 'tvFontSize'", AppCompatTextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", AppCompatTextView.class);
    target.fragmentMySwitchId = Utils.findRequiredViewAsType(source, R.id.fragment_my_switchId, "field 'fragmentMySwitchId'", SwitchCompat.class);
    target.fragmentMyOrientSwitchId = Utils.findRequiredViewAsType(source, R.id.fragment_my_orient_switchId, "field 'fragmentMyOrientSwitchId'", SwitchCompat.class);
    // findRequiredView throws if the row id is missing; all three rows share onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_txt_size, "method 'onViewClicked'");
    txtSizeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_permissions_setting, "method 'onViewClicked'");
    permissionsSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemSettingActivity target = this.target;
    // Nulling target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFontSize = null;
    target.tvCache = null;
    target.fragmentMySwitchId = null;
    target.fragmentMyOrientSwitchId = null;

    // Detaching the listeners stops the views from holding anonymous objects that still reference
    // the activity.
    txtSizeView.setOnClickListener(null);
    txtSizeView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    permissionsSettingView.setOnClickListener(null);
    permissionsSettingView = null;
  }
}
