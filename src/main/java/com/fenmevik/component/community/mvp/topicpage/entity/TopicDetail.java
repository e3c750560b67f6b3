package com.fenmevik.component.community.mvp.topicpage.entity;

/**
 * A topic's page header: its picture, name and introduction.
 */
public class TopicDetail {
    private String logo;
    private String name;
    private String intro;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }
}
