/*
 * Switches a frame layout between an empty page, an error page, a loading page and a caller's
 * content by keeping one child visible and hiding the rest. The constructor inflates the three
 * state layouts as children 0, 1 and 2, and any children declared in XML come after them, so the
 * fourth child is the content. Each show method walks every child and leaves only its fixed index
 * visible. Clicks on the retry views of the empty and error pages both reach one shared listener.
 */
package com.fenmevik.component.commonres.loadinglayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.R;

/**
 * 布局
 * 子布局只允许设置三种：
 * 1.empty_view 2.error_view  3.loading_view
 */

public class LoadingLayout extends FrameLayout {
    /**
     * 空页面布局 、 加载失败页面布局 、 正在加载页面布局
     */
    private int emptyViewId, errorViewId, loadingViewId;

    /**
     * Shared by both retry views; while it is null, retry clicks do nothing.
     */
    private View.OnClickListener retryClickListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        // The -1 is not used by the attribute lookup below, which passes 0 for both default style
        // arguments.
        this(context, attrs, -1);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.public_LoadingLayout, 0, 0);
        try {
            // Each attribute falls back to the module's stock layout, so a plain LoadingLayout
            // still gets all three pages.
            emptyViewId = a.getResourceId(R.styleable.public_LoadingLayout_public_emptyView, R.layout.public_empty_view);
            errorViewId = a.getResourceId(R.styleable.public_LoadingLayout_public_errorView, R.layout.public_error_view);
            loadingViewId = a.getResourceId(R.styleable.public_LoadingLayout_public_loadingView, R.layout.public_loading_view);

            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            // Inflation order fixes the child indices that showEmptyView, showErrorView and
            // showLoadingView rely on: empty is 0, error is 1, loading is 2.
            layoutInflater.inflate(emptyViewId, this, true);
            layoutInflater.inflate(errorViewId, this, true);
            layoutInflater.inflate(loadingViewId, this, true);

            // A layout created in code never receives onFinishInflate, so set up here as well.
            for (int i = 0; i < getChildCount() - 1; i++) {
                // With only the three state views present, this hides indices 0 and 1 and leaves
                // the loading page, the last child, visible.
                getChildAt(i).setVisibility(View.GONE);
            }
            // Any custom empty or error layout must contain views with these ids; otherwise
            // findViewById returns null and setOnClickListener throws.
            findViewById(R.id.public_empty_retry).setOnClickListener(v -> onEmptyRetryClick(v));
            findViewById(R.id.public_error_retry).setOnClickListener(v -> onErrorRetryClick(v));
        } finally {
            // recycle runs in finally so the TypedArray is released even if inflation or a lookup
            // above throws.
            a.recycle();
        }
    }

    /**
     * set custom loading view image
     *
     * @param loadingImageId image resource id
     */
    public void setLoadingImage(int loadingImageId) {
        // Unlike the empty and error setters, this goes through Glide, so the resource is loaded
        // asynchronously into the view.
        ImageView iv_loading = findViewById(R.id.iv_loading);
        Glide.with(iv_loading).load(loadingImageId).into(iv_loading);
    }

    /**
     * set custom  empty view image
     *
     * @param emptyImageId image resource id
     */
    public void setEmptyImage(int emptyImageId) {
        // The retry view doubles as the empty-page image, so it must be an ImageView or this
        // assignment fails with a ClassCastException.
        ImageView iv_empty_retry = findViewById(R.id.public_empty_retry);
        iv_empty_retry.setImageResource(emptyImageId);
    }

    /**
     * set custom  error view image
     *
     * @param errorImageId image resource id
     */
    public void setErrorImage(int errorImageId) {
        ImageView iv_error_retry = findViewById(R.id.public_error_retry);
        iv_error_retry.setImageResource(errorImageId);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        /**
         * init visibility
         */
        for (int i = 0; i < getChildCount() - 1; i++) {
            // When inflated from XML, the layout's own children come after index 2, so this hides
            // the three state pages and every child but the last; with one content child, the
            // content shows and the loading page is hidden.
            View child = getChildAt(i);
            child.setVisibility(View.GONE);
        }

        // These replace the listeners already set in the constructor with equivalent ones.
        findViewById(R.id.public_empty_retry).setOnClickListener(v -> onEmptyRetryClick(v));

        findViewById(R.id.public_error_retry).setOnClickListener(v -> onErrorRetryClick(v));
    }

    /**
     * Both retry paths pass the clicked view on, so a single listener can tell the empty and error
     * buttons apart by id.
     */
    private void onEmptyRetryClick(View v) {
        if (retryClickListener != null) {
            retryClickListener.onClick(v);
        }
    }

    private void onErrorRetryClick(View v) {
        if (retryClickListener != null) {
            retryClickListener.onClick(v);
        }
    }

    /**
     * Retry btn click listener
     *
     * @param listener Click listener
     */
    public void setOnRetryClickListener(View.OnClickListener listener) {
        retryClickListener = listener;
    }

    /**
     * 显示空页面
     */
    public void showEmptyView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i == 0) {
                child.setVisibility(View.VISIBLE);
            } else {
                child.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示加载失败页面
     */
    public void showErrorView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i == 1) {
                child.setVisibility(View.VISIBLE);
            } else {
                child.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示正在加载页面
     */
    public void showLoadingView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i == 2) {
                child.setVisibility(View.VISIBLE);
            } else {
                child.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示第四个子视图（正常内容页面）
     */
    public void showFourthView() {
        // Index 3 is the first child after the three state pages, normally the content declared in
        // XML; with no such child, every child ends up hidden.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i == 3) {
                child.setVisibility(View.VISIBLE);
            } else {
                child.setVisibility(View.GONE);
            }
        }
    }
}
