package com.fenmevik.component.mine.mvp.point.entity;

import com.fenmevik.component.commonadapter.common_adapter.adapter.ViewTypeItem;

/**
 * One points record: what it was for, earned (type 0) or spent (type 1), how many and when.
 */
public class UserPointDetailBean implements ViewTypeItem {
    private String ruleName;
    private String remark;
    private int type;
    private int integration;
    private String createdOnlyDate;
    private String createdOnlyTime;

    public String getRuleName() {
        return ruleName;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public int getIntegration() {
        return integration;
    }

    public String getCreatedOnlyDate() {
        return createdOnlyDate;
    }

    public String getCreatedOnlyTime() {
        return createdOnlyTime;
    }
}
