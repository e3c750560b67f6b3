// Stand-in for the FlycoTabLayout fork (com.flyco.tablayout), which Maven Central does not serve.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.internet.ImageLoaderListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Stand-in for the FlycoTabLayout fork's CommonTabLayout: a row of equal tabs, each an icon
 * (id iv_tab_icon) over a title (id tv_tab_title), held in a LinearLayout that is child 0. A tap
 * selects the tab and calls the listener; icons come from resources, or from addresses through the
 * ImageLoaderListener when the tab has a Bottomicons.
 */
public class CommonTabLayout extends FrameLayout {

    private final LinearLayout tabsContainer;
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;
    private ImageLoaderListener imageLoader;
    private static final int TEXT_SELECT_COLOR = 0xFFE53935;
    private static final int TEXT_UNSELECT_COLOR = 0xFF888888;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CommonTabLayout setImageLoaderListener(ImageLoaderListener imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public void setTabData(ArrayList<CustomTabEntity> entities) {
        tabEntities.clear();
        tabEntities.addAll(entities);
        tabsContainer.removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            tabsContainer.addView(createTab(i), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        currentTab = Math.max(0, Math.min(currentTab, tabEntities.size() - 1));
        updateTabs();
    }

    private View createTab(final int position) {
        Context context = getContext();
        CustomTabEntity entity = tabEntities.get(position);
        LinearLayout tab = new LinearLayout(context);
        tab.setOrientation(LinearLayout.VERTICAL);
        tab.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setId(R.id.iv_tab_icon);
        int iconSize = dp(entity.getErectHeight() > 0 ? entity.getErectHeight() : 24);
        tab.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        TextView title = new TextView(context);
        title.setId(R.id.tv_tab_title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        title.setText(entity.getTabTitle());
        tab.addView(title);
        tab.setOnClickListener(v -> {
            if (currentTab != position) {
                setCurrentTab(position);
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            } else if (listener != null) {
                listener.onTabReselect(position);
            }
        });
        return tab;
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            CustomTabEntity entity = tabEntities.get(i);
            TextView title = tab.findViewById(R.id.tv_tab_title);
            title.setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            ImageView icon = tab.findViewById(R.id.iv_tab_icon);
            Bottomicons bottom = entity.getBottom();
            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            if (bottom != null && imageLoader != null) {
                icon.setVisibility(VISIBLE);
                if (selected) {
                    imageLoader.loadSelectImage(icon, bottom.getSelectedIcon(), i);
                } else {
                    imageLoader.loadUnSelectImage(icon, bottom.getNormalIcon(), i);
                }
            } else if (iconRes != 0) {
                icon.setVisibility(VISIBLE);
                icon.setImageResource(iconRes);
            } else {
                icon.setVisibility(GONE);
            }
        }
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public TextView getTitleView(int tab) {
        return tabsContainer.getChildAt(tab).findViewById(R.id.tv_tab_title);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
