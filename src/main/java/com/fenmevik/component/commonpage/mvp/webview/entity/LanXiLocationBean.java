package com.fenmevik.component.commonpage.mvp.webview.entity;

/**
 * A background location fix as handed to the web page (JSON): latitude, longitude and the id of
 * the page's tracking request.
 */
public class LanXiLocationBean {
    private String lat;
    private String lon;
    private int id;

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setId(int id) {
        this.id = id;
    }
}
