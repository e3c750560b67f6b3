package com.fenmevik.component.commonpage.mvp.factdetail.entity;

import java.util.List;

/**
 * A tip-off as /baoliao/getBaoliao returns it: its text, author, time (createdAt, seconds since
 * the epoch), the platform's replies and the attached files (type 1 a video, else a picture).
 */
public class TipDetail {
    private String title;
    private String content;
    private String createdAt;
    private String userName;
    private String useravatar;
    private List<ReplysBean> replys;
    private List<FilesBean> files;
    /** The files' addresses, filled in by the detail screens. */
    private List<String> imageList;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUserName() {
        return userName;
    }

    public String getUseravatar() {
        return useravatar;
    }

    public List<ReplysBean> getReplys() {
        return replys;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public static class ReplysBean {
        public String reply;
    }

    public static class FilesBean {
        private String path;
        private String ext;
        private int type;

        public String getPath() {
            return path;
        }

        public String getExt() {
            return ext;
        }

        public int getType() {
            return type;
        }
    }
}
