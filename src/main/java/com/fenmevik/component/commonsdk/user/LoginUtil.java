/*
 * Opens a login screen through ARouter, with the route chosen by two AppConfig flags. When
 * enableSharing is false, login_activity2 is used. When it is true, useNewLogin selects
 * login_activity3, which gets the rememberLogin flag, and otherwise login_activity is used.
 */
package com.fenmevik.component.commonsdk.user;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.res.AppConfig;

public class LoginUtil {

    public static void login() {
        if (AppConfig.enableSharing) {
            if (AppConfig.useNewLogin) {
                // key_str2 is always false here, and key_str1 takes AppConfig.rememberLogin.
                ARouter.getInstance().build("/mine/login_activity3")
                        .withBoolean("key_str2", false)
                        .withBoolean("key_str1", AppConfig.rememberLogin)
                        .navigation();
            } else {
                ARouter.getInstance().build("/mine/login_activity").navigation();
            }
        } else {
            ARouter.getInstance().build("/mine/login_activity2").navigation();
        }
    }

    /**
     * Same route choice as login, but tags the request with type "linkLogin". The login_activity
     * and login_activity2 routes also receive page_key, while login_activity3 receives type and
     * the two booleans but no page_key.
     */
    public static void loginWithPageKey(int pageKey) {
        if (AppConfig.enableSharing) {
            if (AppConfig.useNewLogin) {
                ARouter.getInstance().build("/mine/login_activity3")
                        .withString("type", "linkLogin")
                        .withBoolean("key_str2", false)
                        .withBoolean("key_str1", AppConfig.rememberLogin)
                        .navigation();
            } else {
                ARouter.getInstance().build("/mine/login_activity")
                        .withString("type","linkLogin")
                        .withInt("page_key",pageKey)
                        .navigation();
            }
        } else {
            ARouter.getInstance().build("/mine/login_activity2")
                    .withString("type","linkLogin")
                    .withInt("page_key",pageKey)
                    .navigation();
        }
    }
}
