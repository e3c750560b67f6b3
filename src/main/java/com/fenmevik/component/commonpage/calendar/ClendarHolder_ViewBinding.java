/*
 * Connects a ClendarHolder to its item view: the constructor looks up the two views by id and
 * stores them in the holder's public fields, failing if either is missing or of the wrong type,
 * and unbind clears them again.
 */
package com.fenmevik.component.commonpage.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class ClendarHolder_ViewBinding implements Unbinder {
    private ClendarHolder target;

    @UiThread
    public ClendarHolder_ViewBinding(ClendarHolder target, View source) {
        this.target = target;

        target.tv_item_calendar_time = Utils.findRequiredViewAsType(source, R.id.tv_item_calendar_time, "field 'tv_item_calendar_time'", TextView.class);
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClendarHolder target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_item_calendar_time = null;
        target.rl_root = null;
    }
}
