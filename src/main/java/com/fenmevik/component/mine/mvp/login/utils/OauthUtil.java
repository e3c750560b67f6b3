/*
 * Starts a third-party OAuth login through ShareSDK for WeChat, QQ or Sina Weibo and reports the
 * resulting open id, token and expiry to a caller-supplied LoginCallback. loginByPlatform picks
 * the platform from an int, and for WeChat and QQ it first checks that the client app is
 * installed. authorizePlatform then attaches a listener and starts authorization. On success the
 * listener stores a PersonalInfo built from the platform profile in UserInfoContainer before the
 * callback runs, so the callback can already read it.
 */
package com.fenmevik.component.mine.mvp.login.utils;

import android.app.Activity;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import java.util.HashMap;

public class OauthUtil {

    // type: 0 = WeChat, 1 = QQ, 2 = Sina Weibo
    public static void loginByPlatform(int type, Activity activity, LoginCallback callback) {
        // Any type other than 0 or 2, including out-of-range values, falls through to QQ; Weibo is
        // authorized without a client check.
        if (type == 2) {

            Platform platform = new SinaWeibo();
            authorizePlatform(platform, callback);
        } else if (type == 0) {

            Platform platform = new Wechat();
            // Without an installed client only a toast is shown and the callback is never invoked.
            if (platform.isClientValid()) {
                authorizePlatform(platform, callback);
            }else {
                Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_SHORT).show();

            }
        } else {
            Platform platform = new QQ();
            if (platform.isClientValid()) {
                authorizePlatform(platform, callback);
            }else {
                Toast.makeText(activity, "请先安装QQ客户端", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private static void authorizePlatform(Platform platform, final LoginCallback callback) {
        // The listener has to be attached before authorize() so that the completion result is
        // delivered to it.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                PlatformDb db = platform.getDb();
                String openId = db.get("userID");
                String openKey = db.get("token");
                String name = db.get("nickname");
                String gender = db.get("gender");
                String headUrl = db.get("icon");
                long expireIn = db.getExpiresIn();

                PersonalInfo.UserBean userBean = new PersonalInfo.UserBean();
                userBean.setAvatar(headUrl);
                userBean.setNickname(name);
                userBean.setGender(gender);
                PersonalInfo personalInfo = new PersonalInfo();
                personalInfo.setUser(userBean);

                UserInfoContainer.setPersonalInfo(personalInfo);
                // Maps the platform back to the loginType code: QQ by exact name gives 1, a name
                // ending in the Weibo name gives 2, and anything else is treated as WeChat and
                // gives 0.
                if(platform.getName().equals(QQ.NAME)){
                    callback.onSuccess(openId, openKey, expireIn, 1);
                }else if (platform.getName().endsWith(SinaWeibo.NAME)){
                    callback.onSuccess(openId, openKey, expireIn, 2);
                }else {
                    // Only the WeChat branch also saves the nickname through UserConfigUtil.
                    UserConfigUtil.setWxNickname(name);
                    callback.onSuccess(openId, openKey, expireIn, 0);
                }


            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                // The message passed on may be null if the throwable carries none.
                callback.onFailure(throwable.getMessage());
            }

            // Cancellation reaches neither callback method.
            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        platform.authorize();
    }


    public interface LoginCallback {
        void onSuccess(String openId, String openKey, long expireIn, int loginType);
        void onFailure(String error);
    }
}
