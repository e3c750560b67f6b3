/*
 * Stand-in for the Shanyan one-click login SDK's OneKeyLoginManager (com.chuanglan.shanyan_sdk, not
 * served by Maven Central). Carrier one-click sign-in is a service that is not rebuilt: there is no
 * SIM/carrier gateway here, so the phone-number prefetch and the auth page report a failure code
 * (any code but 1000, the success code the callers test), and the callers fall back to their own
 * login pages. Results are posted to the main thread, as the SDK answers asynchronously.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final int CODE_NOT_AVAILABLE = 1001;
    private static final String RESULT_NOT_AVAILABLE = "{\"innerCode\":" + CODE_NOT_AVAILABLE
            + ",\"innerDesc\":\"本机号码一键登录不可用\"}";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** Prefetches the phone number: there is no carrier gateway, so it fails. */
    public void getPhoneInfo(GetPhoneInfoListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.getPhoneInfoStatus(CODE_NOT_AVAILABLE, RESULT_NOT_AVAILABLE));
    }

    /** Sets the auth page's look (portrait, landscape); no auth page is shown here. */
    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
    }

    /** Listens to the auth page's controls; no auth page is shown, so no events come. */
    public void setActionListener(ActionListener listener) {
    }

    /** Opens the auth page: it cannot open, so only the open listener hears of it. */
    public void openLoginAuth(boolean finishOnFailure, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        new Handler(Looper.getMainLooper()).post(() -> openListener.getOpenLoginAuthStatus(CODE_NOT_AVAILABLE, RESULT_NOT_AVAILABLE));
    }

    /** Closes the auth page; none is open. */
    public void finishAuthActivity() {
    }

    /** Drops the auth page's listeners; none are kept. */
    public void removeAllListener() {
    }
}
