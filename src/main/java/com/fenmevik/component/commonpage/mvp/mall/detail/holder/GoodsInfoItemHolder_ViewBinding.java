/*
 * Connects GoodsInfoItemHolder's img field to the img_info view of the item layout when
 * constructed, and clears that reference again in unbind.
 */
package com.fenmevik.component.commonpage.mvp.mall.detail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class GoodsInfoItemHolder_ViewBinding implements Unbinder {
    private GoodsInfoItemHolder target;

    @UiThread
    public GoodsInfoItemHolder_ViewBinding(GoodsInfoItemHolder target, View source) {
        this.target = target;

        // Throws if the layout has no img_info view or that view is not an ImageView.
        target.img = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsInfoItemHolder target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
    }
}
