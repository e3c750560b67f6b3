/*
 * Connects WithDrawAffirmActivity to its layout. Two labels and the commit button go into the
 * target's fields. The commit, close and change-account views all send debounced clicks to
 * onViewClick, which tells them apart by id. unbind works once: it clears the three fields and
 * detaches the three listeners.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class WithDrawAffirmActivity_ViewBinding implements Unbinder {
    private WithDrawAffirmActivity target;

    /**
     * Kept only so unbind can detach each click listener.
     */
    private View affirmCommitView;
    private View affirmCloseView;
    private View affirmChangeAccountView;

    @UiThread
    public WithDrawAffirmActivity_ViewBinding(final WithDrawAffirmActivity target, View source) {
        this.target = target;

        View view;
        target.accountName = Utils.findRequiredViewAsType(source, R.id.affirm_account_name, "field 'accountName'", TextView.class);
        target.affirmWithdrawSize = Utils.findRequiredViewAsType(source, R.id.affirm_withdraw_size, "field 'affirmWithdrawSize'", TextView.class);
        // A single lookup serves both the affirmCommit field and the click listener, and castView
        // checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.affirm_actiivty_commit, "field 'affirmCommit' and method 'onViewClick'");
        target.affirmCommit = Utils.castView(view, R.id.affirm_actiivty_commit, "field 'affirmCommit'", TextView.class);
        affirmCommitView = view;
        // Clicks arriving in quick succession are collapsed into one, so a fast double tap on
        // commit does not call onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The close and change-account views have no field in the target; only their listeners are
        // bound.
        view = Utils.findRequiredView(source, R.id.affirm_close, "method 'onViewClick'");
        affirmCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.affirm_change_account, "method 'onViewClick'");
        affirmChangeAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithDrawAffirmActivity target = this.target;
        // A repeated unbind throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.accountName = null;
        target.affirmWithdrawSize = null;
        target.affirmCommit = null;

        // Clearing the listeners releases the anonymous classes that hold the target.
        affirmCommitView.setOnClickListener(null);
        affirmCommitView = null;
        affirmCloseView.setOnClickListener(null);
        affirmCloseView = null;
        affirmChangeAccountView.setOnClickListener(null);
        affirmChangeAccountView = null;
    }
}
