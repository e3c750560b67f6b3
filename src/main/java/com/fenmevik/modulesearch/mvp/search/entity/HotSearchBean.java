package com.fenmevik.modulesearch.mvp.search.entity;

import java.util.List;

/**
 * The hot search keywords of the app (products/getAppHotSearch).
 */
public class HotSearchBean {
    private List<String> hotSearch;

    public List<String> getHotSearch() {
        return hotSearch;
    }
}
