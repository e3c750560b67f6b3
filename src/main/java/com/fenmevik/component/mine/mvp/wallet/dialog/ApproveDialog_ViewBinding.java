/*
 * Connects ApproveDialog's close and action views to its onViewClick method, and unbind() undoes
 * it. Both views must exist in the source layout. Each click goes through a
 * DebouncingOnClickListener, which drops rapid repeat clicks, so one tap calls the dialog's
 * handler once.
 */
package com.fenmevik.component.mine.mvp.wallet.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class ApproveDialog_ViewBinding implements Unbinder {
    private ApproveDialog target;

    private View closeView;
    private View goApproveView;

    @UiThread
    public ApproveDialog_ViewBinding(final ApproveDialog target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException, naming onViewClick, if the id is missing
        // from the layout.
        this.closeView = Utils.findRequiredView(source, R.id.close, "method 'onViewClick'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.onViewClick(arg0);
            }
        });

        this.goApproveView = Utils.findRequiredView(source, R.id.go_approve, "method 'onViewClick'");
        goApproveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.onViewClick(arg0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind() throws because the first one cleared target. Removing the listeners
        // and fields drops the references held to the dialog and its views.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        closeView.setOnClickListener(null);
        closeView = null;
        goApproveView.setOnClickListener(null);
        goApproveView = null;
    }
}
