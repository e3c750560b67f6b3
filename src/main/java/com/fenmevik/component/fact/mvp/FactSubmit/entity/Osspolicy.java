package com.fenmevik.component.fact.mvp.FactSubmit.entity;

/**
 * The signed OSS upload policy: the form fields of a direct upload to host, under dir.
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
