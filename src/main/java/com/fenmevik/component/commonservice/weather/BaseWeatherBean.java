/*
 * Weather response made of a status string and a list of LivesBean entries, each holding one
 * place's conditions. Most fields have only getters, so these methods never change them. Only
 * humidity and weatherIconRes can be set here.
 */
package com.fenmevik.component.commonservice.weather;

import java.util.List;

public class BaseWeatherBean {

    private String status;
    /**
     * Null until something fills it, so callers must check it before iterating.
     */
    private List<LivesBean> lives;

    public String getStatus() {
        return status;
    }


    public List<LivesBean> getLives() {
        return lives;
    }


    /**
     * Temperature and the wind values are kept as text, exactly as stored, with no unit
     * conversion.
     */
    public static class LivesBean {
        private String province;
        private String city;
        private String weather;
        private String temperature;
        private String windDirection;
        private String windPower;

        /**
         * Holds 0 when no value has been set.
         */
        private int humidity; //湿度

        public int getHumidity() {
            return humidity;
        }

        public void setHumidity(int humidity) {
            this.humidity = humidity;
        }

        public String getProvince() {
            return province;
        }


        public String getCity() {
            return city;
        }


        public String getWeather() {
            return weather;
        }


        public String getTemperature() {
            return temperature;
        }


        public String getWindDirection() {
            return windDirection;
        }


        public String getWindPower() {
            return windPower;
        }

        /**
         * The drawable of the weather, set by the weather service (not sent by the server).
         */
        private int weatherIconRes;

        /**
         * Returns 0 until setWeatherIconRes is called, and 0 is never a valid Android resource id,
         * so check for it before using the value as a drawable.
         */
        public int getWeatherIconRes() {
            return weatherIconRes;
        }

        public void setWeatherIconRes(int weatherIconRes) {
            this.weatherIconRes = weatherIconRes;
        }
    }
}
