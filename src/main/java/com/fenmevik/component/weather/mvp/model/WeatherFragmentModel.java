/*
 * Implements the weather model by turning each contract call into a Retrofit request. Every method
 * asks the repository manager for the WeatherDataService, forwards its arguments, and returns the
 * resulting Observable without subscribing. No request is sent until a caller subscribes.
 */
package com.fenmevik.component.weather.mvp.model;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.entity.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.entity.WeatherBean;
import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.net.WeatherDataService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class WeatherFragmentModel extends BaseModel implements WeatherContract.Model {

    /**
     * Dagger builds this through WeatherFragmentModel_Factory and passes in the AppComponent's
     * repository manager. Through the super call, the methods below read that manager as
     * mRepositoryManager.
     */
    @Inject
    public WeatherFragmentModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<AllWeatherBean> getAllWeather(String addressUrl) {
        return  mRepositoryManager.obtainRetrofitService(WeatherDataService.class)
                .getAllWeather(addressUrl);
    }

    @Override
    public Observable<BaseWeatherBean> getBaseWeather(String baseUrl) {
        return  mRepositoryManager.obtainRetrofitService(WeatherDataService.class)
                .getBaseWeather(baseUrl);
    }

    @Override
    public Observable<BaseEntity<WeatherBean>> getWeather(String url, Map<String, Object> params) {
        // Maps the contract's getWeather onto the service's POST, so params are sent as the
        // request body.
        return  mRepositoryManager.obtainRetrofitService(WeatherDataService.class)
                .postWeather(url,params);
    }
}
