package com.fenmevik.component.commonpage.mvp.webview.entity;

/**
 * The OSS upload policy (/osspolicy): where files go (host, dir) and the signed policy to send.
 */
public class Osspolicy {
    private String accessid;
    private String policy;
    private String signature;
    private String dir;
    private String host;

    public String getAccessid() {
        return accessid;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }

    public String getDir() {
        return dir;
    }

    public String getHost() {
        return host;
    }
}
