/*
 * Retrofit interface for the activity list endpoints. Both calls return Observables that send the
 * request only when subscribed.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.app.http.ClientEntity;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ActivityListDataService {

    /**
     * For example, page 2 with pageSize 10 becomes GET /events?page=2&per_page=10. The leading
     * slash resolves the path from the host root.
     */
    @Headers("Domain-Name: YuHang")
    @GET("/events")
    Observable<BaseEntity<List<ActivityEntity>>> fetchActivities(@Query("page") int page, @Query("per_page") int pageSize);

    /**
     * Each map entry is sent as one form field, and Retrofit rejects a null map, key or value.
     */
    @Headers("Domain-Name: YuHang")
    @POST("/client")
    @FormUrlEncoded
    Observable<ClientEntity> postClient(@FieldMap Map<String, String> params);
}
