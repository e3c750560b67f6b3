package com.fenmevik.component.newstwo.mvp.list.entity;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import java.util.List;

/**
 * The categories of a government-affairs group, inserted into a town list.
 */
public class GovAffairListBean {

    private List<CategoryInfoBean> categoryinfo;

    public List<CategoryInfoBean> getCategoryinfo() {
        return categoryinfo;
    }

    /**
     * One category; its view type is the group id it was loaded for.
     */
    public static class CategoryInfoBean implements ViewTypeItem {
        private String id;
        private String displayType;

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        @Override
        public String getViewType() {
            return displayType;
        }

        @Override
        public String getIdentifyId() {
            return id;
        }
    }
}
