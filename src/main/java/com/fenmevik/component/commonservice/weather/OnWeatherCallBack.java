/*
 * Receives weather results. Per WeatherService, each load method answers through exactly one of
 * these two methods.
 */
package com.fenmevik.component.commonservice.weather;

import com.fenmevik.component.commonservice.weather.entity.WeatherBean;

public interface OnWeatherCallBack {
    void onBaseWeatherResult(BaseWeatherBean result);

    void onWeatherResult(WeatherBean result);
}
