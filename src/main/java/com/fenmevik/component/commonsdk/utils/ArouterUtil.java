/*
 * Resolves the fragment for a bottom-navigation position, falling back to the fragment built from
 * ARouter's "/degrade/fragment" route with the position passed as an int extra.
 */
package com.fenmevik.component.commonsdk.utils;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;

public class ArouterUtil {

    //fragment为null，或第一个栏目的配置类型为0时，使用降级fragment
    public static Fragment resolveFragment(Fragment fragment, int position){

        // The tab-type check applies only at position 0, so any other position with a non-null
        // fragment keeps it, as does position 0 when no first-tab config exists.
        if (fragment != null && (position != 0 || UISettingUtils.getBottomIcon(0) == null
                || UISettingUtils.getBottomIcon(0).getTabType() != 0)) {
            return fragment;
        }

        return (Fragment) ARouter.getInstance().build("/degrade/fragment")
                .withInt("position", position).navigation();
    }
}
