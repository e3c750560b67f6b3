/*
 * Supplies weather data to other modules through a routing path: init builds a dependency
 * component that injects the model, then each load method fetches one kind of weather report. Each
 * request is made on an I/O thread, retried on error, and its result is delivered on the main
 * thread to the caller's OnWeatherCallBack. A failure after the retries reaches the callback as
 * null. If init was never called, the model is still null and both load methods return without
 * ever calling the callback.
 */
package com.fenmevik.component.weather.service;

import android.content.Context;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.commonservice.weather.entity.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.entity.WeatherBean;
import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.di.DaggerWeatherFragmentComponent;
import com.fenmevik.component.weather.mvp.net.BaseObserver;
import com.fenmevik.component.weather.utils.WeatherUtils;
import com.fenmevik.res.AppSettings;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/weather/service/weather_setting", name = "天气服务")
public class WeatherServiceImpl implements WeatherService {
    /**
     * Kept from init and only used there to reach the application component.
     */
    private Context context;

    /**
     * Set by the injector during init; until then it is null, and the null checks in both load
     * methods depend on that.
     */
    @Nullable
    @Inject
    WeatherContract.Model model;

    /**
     * Must run before loadBaseWeather or loadCurrentWeather. The context is used to reach the
     * application-wide component that supplies the model.
     */
    @Override
    public void init(Context context) {
        this.context = context;
        // The view is only needed to satisfy the component; its callbacks are unused here
        DaggerWeatherFragmentComponent.builder().appComponent(ArmsUtils.obtainAppComponentFromContext(this.context))
                .view(new WeatherContract.View() {
                    @Override
                    public void showBaseWeather(BaseWeatherBean weather) { }

                    @Override
                    public void showAllWeather(AllWeatherBean weather) {

                    }
                }).build().inject(this);
    }


    /**
     * Live weather entries come back with an icon resource already attached, so callers never map
     * condition text to icons themselves.
     */
    @Override
    public void loadBaseWeather(final OnWeatherCallBack callBack) {
        if(model == null) {
            return;
        }

        // The query fixes the city and extensions values, so every call asks for the same report.
        model.getBaseWeather(AppSettings.serverUrl() + "v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city=331181&extensions=base")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // The observer hands over an untyped result; anything other than a
                        // BaseWeatherBean here throws ClassCastException.
                        handleWeather((BaseWeatherBean) o);
                    }

                    public void handleWeather(final BaseWeatherBean bean) {
                        // Attach the matching icon resource to every live weather entry
                        if (bean != null && bean.getLives() != null) {
                            // Each entry's condition text goes through
                            // WeatherUtils.getWeatherIcon, so a null condition would throw there.
                            for (BaseWeatherBean.LivesBean weatherBean : bean.getLives()) {
                                weatherBean.setWeatherIconRes(WeatherUtils.getWeatherIcon(weatherBean.getWeather()));
                            }
                        }

                        if(callBack != null){
                            callBack.onBaseWeatherResult(bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A null result is the only failure signal callers receive.
                        if(callBack != null){
                            callBack.onBaseWeatherResult(null);
                        }
                    }
                });
    }

    @Override
    public void loadCurrentWeather(final OnWeatherCallBack callBack) {
        if(model == null) {
            return;
        }

        // The fixed area value is the only request parameter, so every call asks for the same
        // place.
        Map<String, Object> map = new HashMap<>();
        map.put("area", "龙泉");

        model.getWeather(AppSettings.serverUrl() + "api/weather/zjweather/fetchCurrentWeather", map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleCurrentWeather((BaseEntity<WeatherBean>) o);
                    }

                    public void handleCurrentWeather(BaseEntity<WeatherBean> entity) {
                        // When the entity reports no success, neither onWeatherResult nor
                        // onFailure runs, so the callback gets no reply at all.
                        if(entity.isSuccess()){
                            WeatherBean weatherBean = entity.getData();

                            if(callBack != null){
                                callBack.onWeatherResult(weatherBean);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if(callBack != null){
                            callBack.onWeatherResult(null);
                        }
                    }
                });
    }
}
