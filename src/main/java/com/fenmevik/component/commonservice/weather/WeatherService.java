package com.fenmevik.component.commonservice.weather;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Pair each addCallBack with a removeCallBack once the listener's owner goes away.
 */
public interface WeatherService extends IProvider {
    void addCallBack(OnWeatherCallBack callBack);

    void removeCallBack(OnWeatherCallBack callBack);
}
