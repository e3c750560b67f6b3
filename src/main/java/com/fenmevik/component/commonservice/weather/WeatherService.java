package com.fenmevik.component.commonservice.weather;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Weather for the headers: loadBaseWeather answers through onBaseWeatherResult, loadCurrentWeather
 * through onWeatherResult.
 */
public interface WeatherService extends IProvider {
    void loadBaseWeather(OnWeatherCallBack callBack);

    void loadCurrentWeather(OnWeatherCallBack callBack);
}
