package com.fenmevik.component.commonpage.mvp.webview.entity;

/**
 * An uploaded file as a tip or post names it: its address and its type (1 video, 2 image).
 */
public class UploadFile {
    private String path;
    private int type;

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }
}
