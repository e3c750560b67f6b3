/* Stand-in for ShareSDK's SinaWeibo platform (cn.sharesdk, not served): its client is not installed here (see Platform). */
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME);
    }
}
