/*
 * Looks up the wallet screen's views in a source view and stores five of them in fields of the
 * WalletActivity target. Clicks on three more views are routed to the target's onViewClicked. The
 * constructor has to run on the UI thread before the target reads those fields. unbind reverses
 * the work once: it clears the target's fields, detaches the three listeners and drops its own
 * references.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class WalletActivity_ViewBinding implements Unbinder {
    private WalletActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners, because the target
     * holds no field for them.
     */
    private View cashScheduleRootView;
    private View withdrawView;
    private View applyFailInfoCloseView;

    @UiThread
    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing from source or the view found is not
        // of the given class, so a layout without these ids cannot be bound.
        target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
        target.wallet_tips = Utils.findRequiredViewAsType(source, R.id.wallet_tips, "field 'wallet_tips'", TextView.class);
        target.account_money = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'account_money'", TextView.class);
        target.apply_fail_info = Utils.findRequiredViewAsType(source, R.id.apply_fail_info, "field 'apply_fail_info'", LinearLayout.class);
        target.apply_fail_info_text = Utils.findRequiredViewAsType(source, R.id.apply_fail_info_text, "field 'apply_fail_info_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cash_schedule_root, "method 'onViewClicked'");
        cashScheduleRootView = view;
        // A DebouncingOnClickListener collapses clicks that arrive in quick succession into one,
        // so a fast double tap produces a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The local view variable is reused here, and the previous view is already held in
        // cashScheduleRootView.
        view = Utils.findRequiredView(source, R.id.withdraw, "method 'onViewClicked'");
        withdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.apply_fail_info_close, "method 'onViewClicked'");
        applyFailInfoCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.publicToolbarTitle = null;
        target.wallet_tips = null;
        target.account_money = null;
        target.apply_fail_info = null;
        target.apply_fail_info_text = null;

        // Clearing each listener drops the anonymous listener objects, which capture the target.
        cashScheduleRootView.setOnClickListener(null);
        cashScheduleRootView = null;
        withdrawView.setOnClickListener(null);
        withdrawView = null;
        applyFailInfoCloseView.setOnClickListener(null);
        applyFailInfoCloseView = null;
    }
}
