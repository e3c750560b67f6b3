package com.fenmevik.component.commonpage.mvp.earlybroadcast.view.util;

import android.content.Context;

public class Util {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
