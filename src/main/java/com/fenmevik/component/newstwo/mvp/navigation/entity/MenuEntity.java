package com.fenmevik.component.newstwo.mvp.navigation.entity;

import java.util.List;

/**
 * A channel menu: the channels shown in the bar (sub) and those the user may add (other).
 */
public class MenuEntity {

    private List<SubBean> sub;
    private List<OtherBean> other;

    public List<SubBean> getSub() {
        return sub;
    }

    public List<OtherBean> getOther() {
        return other;
    }

    /**
     * One channel of the bar; its type picks the page that shows it, child holds its sub-channels.
     */
    public static class SubBean {
        private int id;
        private String name;
        private String type;
        private String cover;
        private String link;
        private String showNavigator;
        private List<SubBean> child;
        private String data;
        private int sort;
        private int asDefault;
        private boolean gs_report_state;
        private String GS_CHANNEL_ID;
        private String GS_CHANNEL_NAME;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getLink() {
            return link;
        }

        public String getShowNavigator() {
            return showNavigator;
        }

        public List<SubBean> getChild() {
            return child;
        }

        public String getData() {
            return data;
        }

        public int getSort() {
            return sort;
        }

        public int getAsDefault() {
            return asDefault;
        }

        public boolean isGs_report_state() {
            return gs_report_state;
        }

        public void setGs_report_state(boolean gs_report_state) {
            this.gs_report_state = gs_report_state;
        }

        public String getGS_CHANNEL_ID() {
            return GS_CHANNEL_ID;
        }

        public void setGS_CHANNEL_ID(String GS_CHANNEL_ID) {
            this.GS_CHANNEL_ID = GS_CHANNEL_ID;
        }

        public String getGS_CHANNEL_NAME() {
            return GS_CHANNEL_NAME;
        }

        public void setGS_CHANNEL_NAME(String GS_CHANNEL_NAME) {
            this.GS_CHANNEL_NAME = GS_CHANNEL_NAME;
        }
    }

    /**
     * A channel that is not in the bar.
     */
    public static class OtherBean {
        private String id;
        private String name;
        private int sort;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSort() {
            return sort;
        }
    }
}
