package com.fenmevik.modulesearch.mvp.search.entity;

/**
 * 大家都在搜: one hot keyword of the ranked list.
 */
public class HotSearch {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
