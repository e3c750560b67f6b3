package com.fenmevik.component.mine.mvp.history3.bean;

import com.fenmevik.component.commonsdk.database.bean.History;

import java.util.List;

/**
 * One day's group of browsing history: the day number (days since the epoch, UTC+8) and its
 * records; isFirst shows the date header, showCheck the check boxes of edit mode.
 */
public class HistoryDataWrab {
    public List<History> list;
    public long date;
    public boolean isFirst;
    public boolean showCheck;
}
