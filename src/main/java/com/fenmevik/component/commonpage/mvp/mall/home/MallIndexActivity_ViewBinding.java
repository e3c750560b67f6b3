/*
 * Attaches MallIndexActivity's toolbar title field to the public_toolbar_title view on
 * construction and drops the reference in unbind, which may be called only once.
 */
package com.fenmevik.component.commonpage.mvp.mall.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class MallIndexActivity_ViewBinding implements Unbinder {
    private MallIndexActivity target;

    @UiThread
    public MallIndexActivity_ViewBinding(MallIndexActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks public_toolbar_title or that view is not a TextView, so the
        // activity layout must include it.
        target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallIndexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.publicToolbarTitle = null;
    }
}
