package com.fenmevik.component.fact.mvp.FactList.entity;

/**
 * One news tip as the tip lists show it. status: 1 approved, 3 refused, anything else under review.
 */
public class Tip {
    private int id;
    private String title;
    private String content;
    private String image;
    private int status;
    private String createdAt;
    private String userName;
    private String useravatar;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public int getStatus() {
        return status;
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
}
