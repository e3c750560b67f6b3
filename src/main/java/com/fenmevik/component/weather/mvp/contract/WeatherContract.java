/*
 * Declares the two sides of the weather screen. The Model returns Observables for three weather
 * requests, and the View receives the parsed full or base weather beans.
 */
package com.fenmevik.component.weather.mvp.contract;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.entity.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.entity.WeatherBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface WeatherContract {
    interface View extends IView {
        void showAllWeather(AllWeatherBean weatherBean);
        void showBaseWeather(BaseWeatherBean weatherBean);
    }

    interface Model extends IModel {
        Observable<AllWeatherBean> getAllWeather(String addressUrl);
        /**
         * The only call that takes a parameter map. WeatherFragmentModel sends that map as the
         * body of a POST.
         */
        Observable<BaseEntity<WeatherBean>> getWeather(String url, Map<String,Object> params);
        Observable<BaseWeatherBean> getBaseWeather(String url);
    }
}
