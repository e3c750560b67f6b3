/*
 * Connects FactSubmitTwoFragment's four view fields to its inflated layout and sends clicks on the
 * phone and agreement views to the fragment's onClick. unbind clears those fields and listeners,
 * and only once: the target is nulled first, so a second call throws.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactSubmitTwoFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    private FactSubmitTwoFragment target;

    /**
     * Kept only so unbind can remove the listeners; the fragment has no fields for these views.
     */
    private View callPhoneView;
    private View agreementView;

    @UiThread
    public FactSubmitTwoFragment_ViewBinding(final FactSubmitTwoFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type, and the message
        // names the field.
        target.mFactTitle = Utils.findRequiredViewAsType(source, R.id.et_fact_title, "field 'mFactTitle'", AppCompatEditText.class);
        target.mFactContent = Utils.findRequiredViewAsType(source, R.id.et_fact_content, "field 'mFactContent'", AppCompatEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", AppCompatCheckBox.class);
        view = Utils.findRequiredView(source, R.id.fact_call_phoneId, "method 'onClick'");
        callPhoneView = view;
        // Debounced, so a fast double tap calls onClick only once.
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
        FactSubmitTwoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFactTitle = null;
        target.mFactContent = null;
        target.recyclerView = null;
        target.agreement = null;

        // Detaching the listeners removes each view's reference back to the fragment.
        callPhoneView.setOnClickListener(null);
        callPhoneView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
    }
}
