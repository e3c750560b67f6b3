/*
 * Binds a CountryHolder's two TextView fields to views in its row layout by id, and clears them
 * again on unbind.
 */
package com.fenmevik.component.mine.mvp.countrydialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class CountryHolder_ViewBinding implements Unbinder {
    private CountryHolder target;

    @UiThread
    public CountryHolder_ViewBinding(CountryHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when a view is missing or has another
        // type, so a layout without these ids fails when the holder is created.
        target.name = Utils.findRequiredViewAsType(source, R.id.mine_item_dialog_fragment_country_nameId, "field 'name'", TextView.class);
        target.key = Utils.findRequiredViewAsType(source, R.id.mine_item_dialog_fragment_country_keyId, "field 'key'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountryHolder target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.key = null;
    }
}
