/*
 * Stand-in for ShareSDK's PlatformDb (cn.sharesdk, not served): the stored account of a platform.
 * No account is ever authorised by the stand-in, so it holds nothing.
 */
package cn.sharesdk.framework;

public class PlatformDb {
    public String get(String key) {
        return null;
    }

    public long getExpiresIn() {
        return 0L;
    }
}
