package com.fenmevik.modulesearch.mvp.search.entity;

import android.text.TextUtils;

/**
 * 搜索历史: one keyword of the search history, kept as JSON. Two entries with the same title are
 * the same entry (SearchActivity moves a repeated keyword to the front).
 */
public class HistorySearch {
    private String title;

    public HistorySearch(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HistorySearch && TextUtils.equals(title, ((HistorySearch) o).title);
    }

    @Override
    public int hashCode() {
        return title == null ? 0 : title.hashCode();
    }
}
