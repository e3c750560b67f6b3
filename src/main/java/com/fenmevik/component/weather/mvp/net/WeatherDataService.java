/*
 * Retrofit interface for the weather calls. Each method takes its request address at call time
 * through @Url instead of an annotation path, and returns an RxJava Observable of the parsed
 * response.
 */
package com.fenmevik.component.weather.mvp.net;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.entity.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.entity.WeatherBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface WeatherDataService {
    @GET
    Observable<AllWeatherBean> getAllWeather(@Url String addressUrl);

    @GET
    Observable<BaseWeatherBean> getBaseWeather(@Url String baseUrl);

    /**
     * The Retrofit converter serializes the map as the POST body.
     */
    @POST
    Observable<BaseEntity<WeatherBean>> postWeather(@Url String url,@Body Map<String,Object> params);
}
