/* Stand-in for mlxy.utils.Dev (helper library of JDAddressSelector, not served by Maven Central): device metrics. */
package mlxy.utils;

import android.content.Context;

public class Dev {
    /** Converts dp to whole pixels for the context's screen density. */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
