package com.fenmevik.component.commonpage.mvp.upgrade.bean;

/**
 * The newest release of the app (/products/getAppVersion): its version, the address of its
 * package, whether to offer it (status 0: no; 1: offered; 2: required), what is new, and whether
 * comments are allowed (1).
 */
public class AppUpgrade {
    private String versionCode;
    private String url;
    private int status;
    private String newFeatures;
    private int allowComment;

    public String getVersionCode() {
        return versionCode;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public String getNewFeatures() {
        return newFeatures;
    }

    public int getAllowComment() {
        return allowComment;
    }
}
