/*
 * A floating view built on FloatingMagnetView. Each of the three constructors passes to the
 * superclass and then calls init. init inflates the floating layout into the view itself, binds
 * the four child views with ButterKnife and passes false to setAlwaysLeft. Getters hand the three
 * image views to callers, and getParams builds RelativeLayout parameters that anchor the view at
 * the bottom-right corner.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmevik.component.commonpage.mvp.globalaudioservice.floatview.FloatingMagnetView;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.newstwo.R;

public class HomeFloatingView extends FloatingMagnetView {
    @BindView(R.id.rl_suspend)
    RelativeLayout rlSuspend;
    @BindView(R.id.ivSuspend)
    ImageView ivSuspend;
    @BindView(R.id.ivSuspendCloseBase)
    ImageView ivSuspendCloseBase;
    @BindView(R.id.ivSuspendClose)
    ImageView ivSuspendClose;

    public HomeFloatingView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HomeFloatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeFloatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflation has to come before ButterKnife.bind, because binding looks up the child ids in
     * this view's own hierarchy, which is empty until the layout is inflated.
     */
    private void init(Context con) {
        LayoutInflater.from(con).inflate(R.layout.layout_home_floating, this);
        ButterKnife.bind(this);
        setAlwaysLeft(false);
    }

    /**
     * Wrap-content size pinned to the parent's bottom and right edges. The right margin is set to
     * 0 and the bottom margin to 60dp converted to pixels, while the left and top margins are
     * copied from the new params onto themselves.
     */
    private ViewGroup.LayoutParams getParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMargins(params.leftMargin, params.topMargin, 0, (int)ViewUtil.dp2px(getContext(), 60f));
        return params;
    }

    /**
     * These fields stay null until init has bound them.
     */
    public ImageView getIvSuspend() {
        return ivSuspend;
    }
    public ImageView getIvSuspendCloseBase() {
        return ivSuspendCloseBase;
    }
    public ImageView getIvSuspendClose() {
        return ivSuspendClose;
    }
}
