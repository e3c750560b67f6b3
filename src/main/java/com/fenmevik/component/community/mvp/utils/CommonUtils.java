/*
 * Returns counts below 10000 unchanged. Larger counts become ten-thousands with two decimals plus
 * "w", so 12345 gives "1.23w".
 */
package com.fenmevik.component.community.mvp.utils;

import java.text.DecimalFormat;

public class CommonUtils {
    public static String formatCount(int count) {
        if (count >= 10000) {
            DecimalFormat decimalFormat = new DecimalFormat(".00");
            float tenThousands = count * 1.0f / 10000;
            String formatted = decimalFormat.format(tenThousands);//format 返回的是字符串
            return formatted + "w";
        }
        return Integer.toString(count);
    }
}
