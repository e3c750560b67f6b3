/*
 * Connects a FactListHolderTwo to its row layout by looking up each view by id in the source view
 * and assigning it to the matching holder field. unbind later sets those same fields to null.
 */
package com.fenmevik.component.fact.mvp2.factList.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactListHolderTwo_ViewBinding implements Unbinder {
    private FactListHolderTwo target;

    @UiThread
    public FactListHolderTwo_ViewBinding(FactListHolderTwo target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has the wrong type; the field description names
        // the field in that error.
        target.factImg = Utils.findRequiredViewAsType(source, R.id.imgId, "field 'factImg'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FactListHolderTwo target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind call fails fast.
        this.target = null;

        target.factImg = null;
        target.title = null;
        target.head = null;
        target.name = null;
        target.time = null;
    }
}
