/*
 * Connects ItemHolder1609's logo, name and subscribe icon fields to the views of its cell layout,
 * and clears them on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1609;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ItemHolder1609_ViewBinding implements Unbinder {
    private ItemHolder1609 target;

    @UiThread
    public ItemHolder1609_ViewBinding(ItemHolder1609 target, View source) {
        this.target = target;

        // The three views are required: an absent id or a wrong view type throws during
        // construction, and the quoted field name appears in the message. ItemHolder1609 relies on
        // all three being set.
        target.logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'logo'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_matrix_name, "field 'name'", TextView.class);
        target.subscribeIv = Utils.findRequiredViewAsType(source, R.id.iv_subscribe, "field 'subscribeIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemHolder1609 target = this.target;
        // A second unbind throws IllegalStateException, because the first call already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once cleared, binding or wiring clicks on this holder again would throw
        // NullPointerException.
        target.logo = null;
        target.name = null;
        target.subscribeIv = null;
    }
}
