package com.fenmevik.component.commonpage.mvp.webview.entity;

/**
 * A location as the web pages send and receive it: {"lat":"..","lon":".."}.
 */
public class LocationBean {
    private String lat;
    private String lon;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
