/*
 * Connects a FactSubmitTwoActivity to its layout. The constructor looks up each required view in
 * the source hierarchy and stores it in the activity's fields. It also attaches debounced click
 * listeners to the menu, phone and agreement views, and all three forward to the activity's single
 * onClick. unbind reverses this by clearing the fields and detaching the listeners. unbind works
 * only once per binding, because it nulls the target first and a second call throws.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactSubmitTwoActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value here is what marks the binding as cleared.
     */
    private FactSubmitTwoActivity target;

    /**
     * The three clickable views are kept so unbind can detach their listeners; menuView is also
     * the view stored in the menu field.
     */
    private View menuView;
    private View callPhoneView;
    private View agreementView;

    @UiThread
    public FactSubmitTwoActivity_ViewBinding(final FactSubmitTwoActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
        // The menu view is fetched untyped first because it serves both as a field, cast to
        // TextView on the next line, and as a click source.
        view = Utils.findRequiredView(source, R.id.public_toolbar_menu_textId, "field 'menu' and method 'onClick'");
        target.menu = Utils.castView(view, R.id.public_toolbar_menu_textId, "field 'menu'", TextView.class);
        menuView = view;
        // Clicks pass through ButterKnife's debouncing listener, so a quick double tap reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", AppCompatCheckBox.class);
        target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", RelativeLayout.class);
        target.tagRv = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tagRv'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mFactTitle = Utils.findRequiredViewAsType(source, R.id.et_fact_title, "field 'mFactTitle'", AppCompatEditText.class);
        target.mFactContent = Utils.findRequiredViewAsType(source, R.id.et_fact_content, "field 'mFactContent'", AppCompatEditText.class);
        // No field holds the phone view; it is bound only for its click. All three listeners share
        // onClick, so the activity tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.fact_call_phoneId, "method 'onClick'");
        callPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FactSubmitTwoActivity target = this.target;
        // Reading and nulling target before clearing the fields makes a repeated unbind fail fast
        // instead of writing into the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.menu = null;
        target.agreement = null;
        target.toolbarMenu = null;
        target.tagRv = null;
        target.recyclerView = null;
        target.mFactTitle = null;
        target.mFactContent = null;

        // Removing the listeners drops the references from these views back to the activity.
        menuView.setOnClickListener(null);
        menuView = null;
        callPhoneView.setOnClickListener(null);
        callPhoneView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
    }
}
