/*
 * Declares the History queries. addHistory fills the time, the day number and the id+url key, then
 * inserts the row, replacing any row with the same key on that day.
 */
package com.fenmevik.component.commonsdk.database.dao;

import com.fenmevik.component.commonsdk.database.bean.History;

import java.util.List;

public abstract class HistoryDao {

    abstract void insert(History... data);

    public abstract void deleteAll();

    public abstract void deleteBefore(long date);

    public abstract void deleteByIdPlusUrl(String v);

    public abstract List<History> getAll();

    public abstract List<History> getByDate(long date);

    public void addHistory(History history) {
        if(history == null) return;
        long time = System.currentTimeMillis();
        history.idPlusUrl = history.id + history.url;
        history.time = time;
        //date = (当前时间戳 + 8小时的毫秒数) 除以 一天的毫秒数，即东八区的天数
        history.date = (time + (1000L * 60 * 60 * 8)) / (1000L * 60 * 60 * 24);
        insert(history);
    }
}
