package com.fenmevik.component.commonadapter.common_adapter.adapter;

import android.content.Context;

/**
 * description: look up a resource id by its name and type
 */
public class TUtil {

    /**
     * Returns 0 when the app package has no resource with that name and type.
     */
    public static int getResourceId(String srcName, String defType, Context context) {
        return context.getResources().getIdentifier(srcName, defType, context.getPackageName());
    }
}
