package com.fenmevik.component.commonservice.weather.entity;

import java.util.List;

/**
 * Current weather of the area: its icon and its readings (the second one is the temperature).
 */
public class WeatherBean {
    private String icon;
    private List<DataBean> data;

    public String getIcon() {
        return icon;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String value;

        public String getValue() {
            return value;
        }
    }
}
