package com.fenmevik.component.commonpage.mvp.earlybroadcast.entity;

/**
 * One day's morning brief (/news/earlyBroadcast): its cover, its page (wapUrl) and what its bottom
 * bar shares and comments on; allowComment 2 closes the comments.
 */
public class EarlyBroadcastBeanNew {
    private int id;
    private String title;
    private String cover;
    private String intro;
    private String shareUrl;
    private String wapUrl;
    private String source;
    private String type;
    private String createdAt;
    private String commentUuid;
    private String commentUrl;
    private int allowComment;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getIntro() {
        return intro;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCommentUuid() {
        return commentUuid;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public int getAllowComment() {
        return allowComment;
    }
}
