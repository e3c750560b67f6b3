/*
 * Recolours news views from the stored UI setting when a custom news style exists. hasCustomStyle
 * gates the work, and applyStyle picks what to recolour from the holder name string passed in.
 * Headers and navigation take the main colour, and service items take the service colour.
 */
package com.fenmevik.component.newstwo.util;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.save.UIBean;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * description 新闻id换肤工具类
 */
public class UISettingStyleUtils {

    /**
     * 是否有设置新闻id换肤
     */
    public static boolean hasCustomStyle() {
        UIBean uiBean = UISettingUtils.getUIBean();
        // True only when a news style is present and its service colour is non-empty, so a main
        // colour set on its own does not count.
        return !(uiBean.getNewsStyle() == null || !StringUtils.isNotEmpty(uiBean.getNewsStyle().getServiceColor()));
    }

    /**
     * 新闻id换肤
     */
    public static void applyStyle(View view, ViewGroup viewGroup, String holderName) {
        if (view == null || viewGroup == null) {
            return;
        }
        UIBean uiBean = UISettingUtils.getUIBean();
        if (!hasCustomStyle()) return;
        // Any holder name other than the three handled cases throws IllegalStateException, so
        // callers must pass one of them exactly.
        switch (holderName) {
            case "BaseHolderWithCommonHead": //新闻id换肤
                if (view != null && view instanceof TextView && StringUtils.isNotEmpty(uiBean.getNewsStyle().getMainColor())) {
                    ((TextView) view).setTextColor(Color.parseColor(uiBean.getNewsStyle().getMainColor()));
                }
                break;
            case "ServiceItemHolder": //服务换肤
                // No empty check is needed here because hasCustomStyle already required a service
                // colour.
                if (view != null && view instanceof TextView) {
                    ((TextView) view).setTextColor(Color.parseColor(uiBean.getNewsStyle().getServiceColor()));
                }
                break;
            case "NewsNavigationFragment": //导航换肤
                if (!StringUtils.isNotEmpty(uiBean.getNewsStyle().getMainColor())) break;
                if (view != null && view instanceof TextView) {
                    ((TextView) view).setTextColor(Color.parseColor(uiBean.getNewsStyle().getMainColor()));
                }
                // In the navigation case viewGroup must be a SlidingTabLayout, and both its
                // selected tab text and its indicator take the main colour.
                SlidingTabLayout slidingTabLayout = ((SlidingTabLayout) viewGroup);
                slidingTabLayout.setTextSelectColor(Color.parseColor(uiBean.getNewsStyle().getMainColor()));
                slidingTabLayout.setIndicatorColor(Color.parseColor(uiBean.getNewsStyle().getMainColor()));
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + holderName);
        }
    }

}
