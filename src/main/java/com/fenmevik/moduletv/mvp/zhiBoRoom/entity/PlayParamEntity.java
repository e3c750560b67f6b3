package com.fenmevik.moduletv.mvp.zhiBoRoom.entity;

/**
 * What the programme page asks its host page to play (tag "tv/fragment_live_content_playParam"):
 * the stream (epg), the programme's start in milliseconds and duration, its status (1 replay,
 * 2 live, 3 not yet on air), its body type ("1" TV, "2" radio) and the host page's class name.
 */
public class PlayParamEntity {

    private String bodyType;
    private String title;
    private int duration;
    private long play_time;
    private int status;
    private String cover;
    private String epg;
    private String id;
    private String fragment;

    public String getBodyType() {
        return bodyType;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getPlay_time() {
        return play_time;
    }

    public void setPlay_time(long play_time) {
        this.play_time = play_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getEpg() {
        return epg;
    }

    public void setEpg(String epg) {
        this.epg = epg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFragment() {
        return fragment;
    }

    public void setFragment(String fragment) {
        this.fragment = fragment;
    }
}
