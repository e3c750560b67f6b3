package com.fenmevik.moduletv.mvp.vod.entity;

/**
 * One on-demand programme column of the VOD list; its id names the column's episode list
 * (replay/getReplayItem channelId). Only app_style 0 opens the detail page.
 */
public class VodBean {

    private int id;
    private String name;
    private String cover;
    private int app_style;
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public int getApp_style() {
        return app_style;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
