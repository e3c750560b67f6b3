/*
 * Stand-in for ShareSDK's entry class (cn.sharesdk, not served). The share service is not rebuilt:
 * no platform keys are registered here, and the platforms it hands out report that their client is
 * not installed (see Platform).
 */
package cn.sharesdk.framework;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    /** No developer info (AppId, AppSecret...) is registered for any platform in this build. */
    public static String getDevinfo(String platformName, String field) {
        return null;
    }

    public static Platform getPlatform(String name) {
        switch (name) {
            case Wechat.NAME:
                return new Wechat();
            case WechatMoments.NAME:
                return new WechatMoments();
            case QQ.NAME:
                return new QQ();
            case QZone.NAME:
                return new QZone();
            case SinaWeibo.NAME:
                return new SinaWeibo();
            case Dingding.NAME:
                return new Dingding();
            default:
                return null;
        }
    }

    /** No web authorisation runs, so there are no cookies to clear. */
    public static void removeCookieOnAuthorize(boolean remove) {
    }
}
