package com.fenmevik.component.commonpage.mvp.globalaudioservice.bean;

import com.fenmevik.component.commonservice.point.PointBehavior;

/**
 * The audio the global player plays: its address, cover, title and the news (or channel) id, and
 * the points behaviour a caller files it under.
 */
public class BasePlayInfo {
    private String url;
    private String pic;
    private String title;
    private String id;
    private PointBehavior pointBehavior;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPointBehavior(PointBehavior pointBehavior) {
        this.pointBehavior = pointBehavior;
    }
}
