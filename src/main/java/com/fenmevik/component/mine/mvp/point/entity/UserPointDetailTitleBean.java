package com.fenmevik.component.mine.mvp.point.entity;

import com.fenmevik.component.commonadapter.common_adapter.adapter.ViewTypeItem;

/**
 * The date header the points detail list puts before each day's records.
 */
public class UserPointDetailTitleBean implements ViewTypeItem {
    private String createdOnlyDate;
    private int totalPoints;

    public String getCreatedOnlyDate() {
        return createdOnlyDate;
    }

    public void setCreatedOnlyDate(String createdOnlyDate) {
        this.createdOnlyDate = createdOnlyDate;
    }

    public int getTotalPoints() {
        return totalPoints;
    }
}
