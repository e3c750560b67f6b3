// Stand-in for the FlycoTabLayout fork (com.flyco.tablayout), which Maven Central does not serve.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Stand-in for FlycoTabLayout's SegmentTabLayout: a framed row of titles (id tv_tab_title) of which
 * the current one is filled. A tap selects the title and calls the listener.
 */
public class SegmentTabLayout extends FrameLayout {

    private static final int COLOR = 0xFFE53935;

    private final LinearLayout tabsContainer;
    private int currentTab;
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabsContainer = new LinearLayout(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(dp(1), COLOR);
        frame.setCornerRadius(dp(4));
        tabsContainer.setBackground(frame);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(String[] titles) {
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setId(R.id.tv_tab_title);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            title.setPadding(dp(12), dp(4), dp(12), dp(4));
            title.setText(titles[i]);
            title.setOnClickListener(v -> {
                if (currentTab != position) {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            });
            tabsContainer.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        currentTab = Math.max(0, Math.min(currentTab, titles.length - 1));
        setCurrentTab(currentTab);
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            title.setTextColor(selected ? 0xFFFFFFFF : COLOR);
            title.setBackgroundColor(selected ? COLOR : 0);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
