package com.fenmevik.component.commonpage.mvp.newsdetail.entity;

/**
 * What a page shares: its web address, intro text, picture and title.
 */
public class NewDetail {
    private String wap_url;
    private String intro;
    private String thumb;
    private String title;

    public NewDetail(String wap_url, String intro, String thumb, String title) {
        this.wap_url = wap_url;
        this.intro = intro;
        this.thumb = thumb;
        this.title = title;
    }

    public String getWap_url() {
        return wap_url;
    }

    public String getIntro() {
        return intro;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }
}
