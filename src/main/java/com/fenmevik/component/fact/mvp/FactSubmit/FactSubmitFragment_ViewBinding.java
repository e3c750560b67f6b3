/*
 * Binds the submit fragment's views into its fields and routes three click sources to its onClick.
 * The constructor looks up each view by id, and unbind reverses that work. The three stored views
 * exist only so unbind can detach their listeners. Bind once per view tree and unbind once.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactSubmitFragment_ViewBinding implements Unbinder {
    private FactSubmitFragment target;

    /**
     * Kept so unbind can remove the listeners. Each anonymous listener holds the fragment, so
     * leaving one attached would keep the fragment reachable from its view.
     */
    private View submitFactView;
    private View callPhoneView;
    private View agreementView;

    @UiThread
    public FactSubmitFragment_ViewBinding(final FactSubmitFragment target, View source) {
        this.target = target;

        target.mFactTitle = Utils.findRequiredViewAsType(source, R.id.et_fact_title, "field 'mFactTitle'", AppCompatEditText.class);
        target.mFactContent = Utils.findRequiredViewAsType(source, R.id.et_fact_content, "field 'mFactContent'", AppCompatEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        // The submit button is looked up once and serves both as a field and as a click source.
        // The description names both bindings, so an error for a missing id says which ones
        // failed.
        View view = Utils.findRequiredView(source, R.id.tv_submit_fact, "field 'mSubmitFact' and method 'onClick'");
        target.mSubmitFact = Utils.castView(view, R.id.tv_submit_fact, "field 'mSubmitFact'", AppCompatTextView.class);
        submitFactView = view;
        // ButterKnife's debouncing listener filters out rapid repeat clicks before forwarding to
        // target.onClick, which receives the clicked view and can tell the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", AppCompatCheckBox.class);

        // The call-phone view is bound only for clicks and is not stored on the fragment.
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
        // The target is read and cleared first, so a second unbind throws IllegalStateException
        // instead of clearing again.
        FactSubmitFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mFactTitle = null;
        target.mFactContent = null;
        target.recyclerView = null;
        target.mSubmitFact = null;
        target.agreement = null;

        // The listeners are cleared before the references are dropped; nulling the fields alone
        // would leave the listeners on the views.
        submitFactView.setOnClickListener(null);
        submitFactView = null;
        callPhoneView.setOnClickListener(null);
        callPhoneView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
    }
}
