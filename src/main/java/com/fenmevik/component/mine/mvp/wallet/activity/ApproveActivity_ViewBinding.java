/*
 * Connects ApproveActivity to its layout. The constructor looks up each required view by id, casts
 * it into the matching activity field, and routes clicks on the send-code, submit and area views
 * to onViewClick through debouncing listeners. unbind reverses this by clearing the fields and
 * detaching the listeners; a second call throws.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class ApproveActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; the check there uses it to detect a repeated call.
     */
    private ApproveActivity target;

    /**
     * These are kept only so unbind can remove their click listeners. The area view has no
     * activity field, so this is its only reference here.
     */
    private View verifyClickView;
    private View commitClickView;
    private View areaClickView;

    @UiThread
    public ApproveActivity_ViewBinding(final ApproveActivity activity, View source) {
        this.target = activity;
        activity.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
        activity.mobileEditText = Utils.findRequiredViewAsType(source, R.id.approve_activity_common_edit_mobileId, "field 'mobileEditText'", AppCompatEditText.class);
        // findRequiredView fails with the given description if the id is missing from the layout,
        // so binding cannot succeed without this view; castView then checks its type.
        View verifyView = Utils.findRequiredView(source, R.id.approve_activity_common_textview_verifyId, "field 'verifyTextView' and method 'onViewClick'");
        activity.verifyTextView = Utils.castView(verifyView, R.id.approve_activity_common_textview_verifyId, "field 'verifyTextView'", AppCompatTextView.class);
        verifyClickView = verifyView;
        // The debouncing listener ignores a click that arrives right after one it has just
        // handled, so a quick double tap reaches onViewClick once.
        verifyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClick(p0);
            }
        });
        activity.verifyEditText = Utils.findRequiredViewAsType(source, R.id.approve_actiivty_common_edit_verifyId, "field 'verifyEditText'", AppCompatEditText.class);
        View commitView = Utils.findRequiredView(source, R.id.approve_actiivty_commit, "field 'commitTextView' and method 'onViewClick'");
        activity.commitTextView = Utils.castView(commitView, R.id.approve_actiivty_commit, "field 'commitTextView'", TextView.class);
        commitClickView = commitView;
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClick(p0);
            }
        });
        // The area view is looked up only for its click; onViewClick passes it to
        // showCountryDialog, which writes the chosen code into it as text.
        View areaClick = Utils.findRequiredView(source, R.id.approve_activity_common_areaId, "method 'onViewClick'");
        areaClickView = areaClick;
        areaClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ApproveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of clearing the fields again.
        this.target = null;

        target.publicToolbarTitle = null;
        target.mobileEditText = null;
        target.verifyTextView = null;
        target.verifyEditText = null;
        target.commitTextView = null;

        // Detaching the listeners drops the references to the activity held by the anonymous
        // listener classes.
        verifyClickView.setOnClickListener(null);
        verifyClickView = null;
        commitClickView.setOnClickListener(null);
        commitClickView = null;
        areaClickView.setOnClickListener(null);
        areaClickView = null;
    }
}
