package com.fenmevik.component.community.mvp.detail.entity;

import java.util.List;

/**
 * A post's detail: the page that shows it (detailUrl) and what its comment bar needs.
 * isComment 2 closes the comments; isLike 1 liked.
 */
public class DynamicDetail {
    private int id;
    private int userId;
    private String nickName;
    private String content;
    private String detailUrl;
    private String commentUrl;
    private String commentUuid;
    private String shareUrl;
    private int isComment;
    private int isLike;
    private int status;
    private int examine;
    private List<ImagesBean> images;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public String getCommentUuid() {
        return commentUuid;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getStatus() {
        return status;
    }

    public int getExamine() {
        return examine;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public static class ImagesBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
