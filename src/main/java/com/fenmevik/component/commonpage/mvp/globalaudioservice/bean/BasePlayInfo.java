package com.fenmevik.component.commonpage.mvp.globalaudioservice.bean;

import com.fenmevik.component.commonservice.point.PointBehavior;

/**
 * What the global audio player plays: the stream, its title and picture, and the points behaviour
 * that listening earns.
 */
public class BasePlayInfo {
    private String id;
    private String url;
    private String pic;
    private String title;
    private PointBehavior pointBehavior;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public PointBehavior getPointBehavior() {
        return pointBehavior;
    }

    public void setPointBehavior(PointBehavior pointBehavior) {
        this.pointBehavior = pointBehavior;
    }
}
