package com.fenmevik.modulesearch.mvp.search.entity;

/**
 * One search result row with a single picture: cover, title, time, reads, live status and video
 * duration.
 */
public class IndexSinglePicNews {
    private String img;
    private int display_type;
    private String title;
    private long time;
    private String hits_fake;
    private int liveStatus;
    private String durationString;

    public String getImg() {
        return img;
    }

    public int getDisplay_type() {
        return display_type;
    }

    public String getTitle() {
        return title;
    }

    public long getTime() {
        return time;
    }

    public String getHits_fake() {
        return hits_fake;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getDurationString() {
        return durationString;
    }
}
