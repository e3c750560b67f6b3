/*
 * Static helpers for weather display: condition text to a drawable id, a day-number string to a
 * week-day label, and a millisecond time to formatted text. None of them keep state between calls.
 */
package com.fenmevik.component.weather.utils;

import com.fenmevik.component.weather.R;

import java.text.SimpleDateFormat;

public class WeatherUtils {

    /**
     * Exact matches only; any text not listed, even with extra spaces, gets weather_default. A
     * null text throws NullPointerException, because a switch on a String calls hashCode. Two
     * condition words share the light-rain icon.
     */
    public static int getWeatherIcon(String text) {
        switch (text) {
            case "晴":
                return R.drawable.weather_qingtian;
            case "多云":
                return R.drawable.weather_duoyun;
            case "阴":
                return R.drawable.weather_yin;
            case "阵雨":
                return R.drawable.weather_zhenyu;
            case "雷阵雨":
                return R.drawable.weather_leizhenyu;
            case "雨夹雪":
                return R.drawable.weather_yujiaxue;
            case "小雨":
            case "雨":
                return R.drawable.weather_xiaoyu;
            case "中雨":
                return R.drawable.weather_zhongyu;
            case "大雨":
                return R.drawable.weather_dayu;
            case "暴雨":
                return R.drawable.weather_baoyu;
            case "大暴雨":
                return R.drawable.weather_dabaoyu;
            case "特大暴雨":
                return R.drawable.weather_tedabaoyu;
            case "阵雪":
                return R.drawable.weather_zhenxue;
            case "小雪":
                return R.drawable.weather_xiaoxue;
            case "中雪":
                return R.drawable.weather_zhongxue;
            case "大雪":
                return R.drawable.weather_daxue;
            case "暴雪":
                return R.drawable.weather_baoxue;
            case "雾":
                return R.drawable.weather_wu;
            case "沙尘暴":
                return R.drawable.weather_shachenbao;
            // A range condition uses the icon of its heavier end, e.g. "小雨-中雨" gets
            // weather_zhongyu, the same as "中雨".
            case "小雨-中雨":
                return R.drawable.weather_zhongyu;
            case "中雨-大雨":
                return R.drawable.weather_dayu;
            case "大雨-暴雨":
                return R.drawable.weather_baoyu;
            case "暴雨-大暴雨":
                return R.drawable.weather_dabaoyu;
            case "小雪-中雪":
                return R.drawable.weather_zhongxue;
            case "中雪-大雪":
                return R.drawable.weather_daxue;
            case "大雪-暴雪":
                return R.drawable.weather_baoxue;
            default:
                return R.drawable.weather_default;
        }
    }

    /**
     * Accepts the strings "1" to "7", with "7" as the last day of the week; anything else,
     * including "0", gives an empty string.
     */
    public static String getWeekName(String day){
        switch (day){
            case "1":
                return "星期一";
            case "2":
                return "星期二";
            case "3":
                return "星期三";
            case "4":
                return "星期四";
            case "5":
                return "星期五";
            case "6":
                return "星期六";
            case "7":
                return "星期日";
            default:
                return "";
        }
    }

    /**
     * The long is boxed and formatted as epoch milliseconds, using the default locale and time
     * zone. A new formatter is made on every call, so no instance is shared between callers. An
     * invalid pattern throws IllegalArgumentException.
     */
    public static String formatTime(long time, String pattern){
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(time);
    }

}
