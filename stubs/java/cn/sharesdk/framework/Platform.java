/*
 * Stand-in for ShareSDK's Platform (cn.sharesdk, not served by Maven Central). Sharing and
 * third-party sign-in are services that are not rebuilt here: no platform client is installed on
 * this host, so every share and authorisation reports onError with a "NotExist" message, the way
 * the app's listeners already treat a missing client.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;

public abstract class Platform {
    public static final int SHARE_IMAGE = 2;

    private static final int ACTION_AUTHORIZE = 1;
    private static final int ACTION_SHARE = 2;

    private final String name;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The platform's own app is not installed on this host. */
    public boolean isClientValid() {
        return false;
    }

    /** No account is ever authorised here. */
    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public PlatformDb getDb() {
        return new PlatformDb();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        reportNotAvailable(ACTION_AUTHORIZE);
    }

    public void share(ShareParams params) {
        reportNotAvailable(ACTION_SHARE);
    }

    private void reportNotAvailable(int action) {
        if (listener != null) {
            listener.onError(this, action, new Throwable("NotExist: the " + name + " client is not installed"));
        }
    }

    /** What a share carries; the stand-in sends nothing, so the values are not kept. */
    public static class ShareParams {
        public void setTitle(String title) {
        }

        public void setText(String text) {
        }

        public void setUrl(String url) {
        }

        public void setImagePath(String imagePath) {
        }

        public void setImageData(Bitmap imageData) {
        }

        public void setShareType(int shareType) {
        }

        public void setWxUserName(String wxUserName) {
        }

        public void setWxPath(String wxPath) {
        }
    }
}
