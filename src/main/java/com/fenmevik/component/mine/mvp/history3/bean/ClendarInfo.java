/*
 * Holds the display state of one calendar cell: its date, whether it is selected, whether it lies
 * in the shown month, whether it has a record, and the day number used to look up records.
 */
package com.fenmevik.component.mine.mvp.history3.bean;

import java.util.Date;

public class ClendarInfo {
    //是否选中
    private boolean isChecked;
    //是否在当前月
    private boolean isNowMonth;
    //日期（公历）
    protected Date date;
    /**
     * 当前日是否有事件
     */
    private boolean doThing;

    /**
     * 当前的dateLong
     */
    private long dateLong;

    /**
     * Day number of the cell. The calendar dialog sets it only on days that have a record, so on
     * other days it stays 0.
     */
    public long getDateLong() {
        return dateLong;
    }

    public void setDateLong(long dateLong) {
        this.dateLong = dateLong;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isNowMonth() {
        return isNowMonth;
    }

    public void setNowMonth(boolean nowMonth) {
        isNowMonth = nowMonth;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Returns this so the call can be chained, unlike the other setters.
     */
    public ClendarInfo setDate(Date date) {
        this.date = date;
        return this;
    }

    public boolean isDoThing() {
        return doThing;
    }

    public void setDoThing(boolean doThing) {
        this.doThing = doThing;
    }

}
