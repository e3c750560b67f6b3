/*
 * Binds six views of a detail screen into fields of the target activity and clears them again. The
 * constructor looks up each view in the given source view with findRequiredViewAsType, which fails
 * if an id is missing or the view has the wrong type. unbind sets the same six fields back to null
 * and may be called only once.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.jude.rollviewpager.RollPagerView;

public class FactDetailTwoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, and a null value marks the bindings as already
     * cleared.
     */
    private FactDetailTwoActivity target;

    @UiThread
    public FactDetailTwoActivity_ViewBinding(FactDetailTwoActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        // The time field is bound to the toolbar's menu text view id, not to an id of its own.
        target.time = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu_textId, "field 'time'", AppCompatTextView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
        target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'rollPagerView'", RollPagerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FactDetailTwoActivity target = this.target;
        // A second call to unbind throws here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so later calls see null even
        // though this call goes on to use the local copy.
        this.target = null;

        target.mTitle = null;
        target.mContent = null;
        target.time = null;
        target.author = null;
        target.head = null;
        target.rollPagerView = null;
    }
}
