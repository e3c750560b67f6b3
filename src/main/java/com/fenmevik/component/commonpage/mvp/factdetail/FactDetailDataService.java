/*
 * Retrofit description of the tip-detail request: a GET to /baoliao/getBaoliao with the id sent as
 * a query parameter, so id 42 becomes /baoliao/getBaoliao?id=42.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface FactDetailDataService {

    @GET("/baoliao/getBaoliao")
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<TipDetail>> getTipDetail(@Query("id") int id );
}
