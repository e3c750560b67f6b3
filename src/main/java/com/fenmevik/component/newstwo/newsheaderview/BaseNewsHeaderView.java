/*
 * Base header bar for news pages. Each subclass supplies a layout id, which is inflated into
 * rootView and added to this frame. Every constructor runs initViews, which finds the search bar
 * and logo and tints the search bar's text and image children from the top style colour. It then
 * shows or hides both views depending on whether the top style is enabled. Subclasses override
 * initViews, call super first so that rootView exists, then look up their own views and call
 * onViewReady.
 */
package com.fenmevik.component.newstwo.newsheaderview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.fenmevik.component.newstwo.R;

import me.bzcoder.easyglide.EasyGlide;

public abstract class BaseNewsHeaderView extends FrameLayout {
    public ViewGroup rootView;
    public ViewGroup searchBar;
    public ImageView logoImage;

    public BaseNewsHeaderView(@NonNull Context context) {
        super(context);
        // initViews runs inside the constructor, before a subclass constructor body or its field
        // initializers run. Subclass work in an overridden initViews can therefore be overwritten
        // by those initializers.
        initViews(context);
    }

    public BaseNewsHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public BaseNewsHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void initViews(Context context) {
        // The layout is inflated with a null parent, so layout_ attributes on its root are
        // ignored. addView below gives it this frame's default layout parameters.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutId(), null);
        // Every subclass layout needs both of these ids. showHeaderViews or hideHeaderViews always
        // calls setVisibility on them.
        searchBar = (ViewGroup) rootView.findViewById(R.id.rl_search);
        logoImage = (ImageView) rootView.findViewById(R.id.guoqiId);

        // Tinting happens whether or not the top style is enabled.
        applyColorToChildren(searchBar);

        if (UISettingUtils.isTopStyleEnabled()) {
            showHeaderViews();

            // The logo URL is loaded only when a top style object and its URL are both present.
            // Otherwise the layout's own logo image stays.
            if (UISettingUtils.getTopStyle() != null) {
                if (UISettingUtils.getTopStyle().getLogoUrl() != null) {
                    EasyGlide.loadImage(context, UISettingUtils.getTopStyle().getLogoUrl(), logoImage);
                }
            }

        } else {
            hideHeaderViews();
        }

        // The root is attached only after tinting and visibility have been applied.
        addView(getView());
    }

    protected abstract int getLayoutId();

    protected abstract void onViewReady();

    public ViewGroup getView() {
        return rootView;
    }

    public void hideHeaderViews() {
        searchBar.setVisibility(GONE);
        logoImage.setVisibility(GONE);
    }

    public void showHeaderViews() {
        searchBar.setVisibility(VISIBLE);
        logoImage.setVisibility(VISIBLE);
    }


    /**
     * Walks the tree depth-first. Nested ViewGroups are always descended into and never tinted
     * themselves. Only TextView and ImageView leaves are tinted. A view passed in that is not a
     * ViewGroup is left untouched.
     */
    public static void applyColorToChildren(View view) {
        if (view == null) {
            return;
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View childView = ((ViewGroup) view).getChildAt(i);

                if (childView instanceof ViewGroup) {
                    applyColorToChildren(((ViewGroup) view).getChildAt(i));
                } else {
                    if (childView instanceof TextView || childView instanceof ImageView) {
                        setTopViewColor(childView);
                    }
                }
            }
        }
    }

    /**
     * 设置子控件的颜色属性值
     */
    private static void setTopViewColor(View view) {
        if (UISettingUtils.getTopStyle() == null) {
            return;
        }

        // Only "white" and "gray" change anything, and any other value or null leaves the colours
        // as they are. For example, "gray" sets text to DKGRAY and applies a DKGRAY colour filter
        // to images.
        String colorName = UISettingUtils.getTopStyle().getTopColor();
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if ("white".equals(colorName)) {
                textView.setTextColor(Color.WHITE);
            } else if ("gray".equals(colorName)) {
                textView.setTextColor(Color.DKGRAY);
            }
        } else if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            if ("white".equals(colorName)) {
                imageView.setColorFilter(Color.WHITE);
            } else if ("gray".equals(colorName)) {
                imageView.setColorFilter(Color.DKGRAY);
            }
        }
    }
}
