package com.fenmevik.component.commonservice.weather.entity;

import java.util.List;

/**
 * Weather forecast by day; infocode "10000" marks a good answer.
 */
public class AllWeatherBean {
    private String infocode;
    private List<ForecastsBean> forecasts;

    public String getInfocode() {
        return infocode;
    }

    public List<ForecastsBean> getForecasts() {
        return forecasts;
    }

    public static class ForecastsBean {
        private List<CastsBean> casts;

        public List<CastsBean> getCasts() {
            return casts;
        }

        public static class CastsBean {
            private String week;
            private String dayweather;
            private String daytemp;
            private String nighttemp;

            public String getWeek() {
                return week;
            }

            public String getDayweather() {
                return dayweather;
            }

            public String getDaytemp() {
                return daytemp;
            }

            public String getNighttemp() {
                return nighttemp;
            }
        }
    }
}
