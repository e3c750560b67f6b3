/*
 * Binds FactDetailActivity's eight view fields to views found under a given root and clears them
 * again. The constructor looks up each id and checks the view's class, failing with the quoted
 * field name when a view is missing or of another type. unbind nulls all eight fields and the
 * stored target, and calling it a second time throws IllegalStateException.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class FactDetailActivity_ViewBinding implements Unbinder {
    private FactDetailActivity target;

    @UiThread
    public FactDetailActivity_ViewBinding(FactDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent under source or the view is not the
        // given class; the quoted string names the field in that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname_fact_detail, "field 'mNickname'", AppCompatTextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date_fact_detail, "field 'mDate'", AppCompatTextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_fact_detail, "field 'mTitle'", AppCompatTextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content_fact_detail, "field 'mContent'", AppCompatTextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
        target.reply = Utils.findRequiredViewAsType(source, R.id.platform_reply, "field 'reply'", AppCompatTextView.class);
        target.reply_root = Utils.findRequiredViewAsType(source, R.id.reply_root, "field 'reply_root'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FactDetailActivity target = this.target;
        // The stored target doubles as the bound flag: null means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so this binding no longer refers to the activity and a repeat
        // call fails the check above.
        this.target = null;

        target.recyclerView = null;
        target.mNickname = null;
        target.mDate = null;
        target.mTitle = null;
        target.mContent = null;
        target.title = null;
        target.reply = null;
        target.reply_root = null;
    }
}
