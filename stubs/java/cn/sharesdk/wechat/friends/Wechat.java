/* Stand-in for ShareSDK's Wechat platform (cn.sharesdk, not served): its client is not installed here (see Platform). */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
