/* Stand-in for ShareSDK's WechatMoments platform (cn.sharesdk, not served): its client is not installed here (see Platform). */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }
}
