package com.fenmevik.component.app.util;

import android.content.res.Resources;
import android.content.res.TypedArray;

import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.longquan.R;

/**
 * The bottom navigation of this app, from its resources: the tab titles and, at the same
 * positions, each tab's icon and selected icon.
 */
public class NavigationResourceUtil {

    public static String[] getTitles() {
        return Utils.getApp().getResources().getStringArray(R.array.app_navigation_titles);
    }

    public static int[] getIcons() {
        return getDrawables(R.array.app_navigation_icons);
    }

    public static int[] getSelectedIcons() {
        return getDrawables(R.array.app_navigation_selected_icons);
    }

    private static int[] getDrawables(int arrayId) {
        Resources resources = Utils.getApp().getResources();
        TypedArray array = resources.obtainTypedArray(arrayId);
        int[] ids = new int[array.length()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        return ids;
    }
}
