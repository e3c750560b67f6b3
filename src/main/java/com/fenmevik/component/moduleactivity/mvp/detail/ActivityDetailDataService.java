/*
 * Declares the Retrofit call for one event's detail: GET events/{id}, with the id as a path
 * segment, sent to the host registered under YuHang.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface ActivityDetailDataService {
    @Headers("Domain-Name: YuHang")
    @GET("events/{id}")
    Observable<BaseEntity<ActivityDetail>> fetchDetail(@Path("id") String activityId);
}
