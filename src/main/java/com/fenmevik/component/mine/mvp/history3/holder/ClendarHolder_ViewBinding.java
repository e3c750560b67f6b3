/*
 * Connects ClendarHolder's three view fields to the views in a day cell layout, and disconnects
 * them again. The constructor looks up each view by id under source. unbind clears the fields so
 * the holder drops its view references.
 */
package com.fenmevik.component.mine.mvp.history3.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class ClendarHolder_ViewBinding implements Unbinder {
  private ClendarHolder target;

  @UiThread
  public ClendarHolder_ViewBinding(ClendarHolder target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has another type, and the message
    // names the field.
    target.tv_item_calendar_time = Utils.findRequiredViewAsType(source, R.id.tv_item_calendar_time, "field 'tv_item_calendar_time'", TextView.class);
    target.view_calendar_thing = Utils.findRequiredView(source, R.id.view_calendar_thing, "field 'view_calendar_thing'");
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClendarHolder target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_calendar_time = null;
    target.view_calendar_thing = null;
    target.rl_root = null;
  }
}
