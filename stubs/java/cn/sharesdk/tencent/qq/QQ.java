/* Stand-in for ShareSDK's QQ platform (cn.sharesdk, not served): its client is not installed here (see Platform). */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }
}
