/*
 * Stand-in for MVPArms (JessYanCoding, com.jess.arms), not served by Maven Central: written from
 * this project's callers. Binds a view holder's views with ButterKnife.
 */
package com.jess.arms.utils;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public final class ThirdViewUtil {
    private ThirdViewUtil() {
    }

    /** Whether views are scaled with AutoLayout: no, this app adapts to screens with AndroidAutoSize. */
    public static boolean isUseAutolayout() {
        return false;
    }

    public static Unbinder bindTarget(Object target, View view) {
        return ButterKnife.bind(target, view);
    }
}
