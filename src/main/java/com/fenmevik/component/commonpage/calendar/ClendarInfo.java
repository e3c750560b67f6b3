/*
 * Holds one grid cell's state: its day, whether it falls in the shown month, and whether it is
 * selected.
 */
package com.fenmevik.component.commonpage.calendar;

import java.util.Date;

public class ClendarInfo {
    protected Date date;

    private boolean inCurrentMonth;

    private boolean selected;

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getInCurrentMonth() {
        return inCurrentMonth;
    }

    public void setInCurrentMonth(boolean inCurrentMonth) {
        this.inCurrentMonth = inCurrentMonth;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Returns this so creation and setting can be chained.
     */
    public ClendarInfo setDate(Date date) {
        this.date = date;
        return this;
    }


}
