package com.fenmevik.component.commonpage.mvp.webview.entity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * What one submit attempt uploads: its text, the files to upload, the OSS policy fields and the
 * uploaded files' records.
 */
public class UpLoadFacFileRecord {
    private String title;
    private String content;
    private final List<File> imageFiles = new ArrayList<>();
    private final List<File> videoFiles = new ArrayList<>();
    private final List<UploadFile> uploadFiles = new ArrayList<>();
    private String dir;
    private String policy;
    private String OSSAccessKeyId;
    private String signature;
    private String ossHost;

    /** Forgets everything of an earlier attempt. */
    public void setEmpty() {
        title = null;
        content = null;
        imageFiles.clear();
        videoFiles.clear();
        uploadFiles.clear();
        dir = null;
        policy = null;
        OSSAccessKeyId = null;
        signature = null;
        ossHost = null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<File> getImageFiles() {
        return imageFiles;
    }

    public List<File> getVideoFiles() {
        return videoFiles;
    }

    public List<UploadFile> getUploadFiles() {
        return uploadFiles;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getOSSAccessKeyId() {
        return OSSAccessKeyId;
    }

    public void setOSSAccessKeyId(String OSSAccessKeyId) {
        this.OSSAccessKeyId = OSSAccessKeyId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getOssHost() {
        return ossHost;
    }

    public void setOssHost(String ossHost) {
        this.ossHost = ossHost;
    }
}
