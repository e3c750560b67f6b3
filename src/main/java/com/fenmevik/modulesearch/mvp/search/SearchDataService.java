/*
 * Retrofit API for the search screen: a GET for hot searches keyed by appId, and a form-encoded
 * POST whose fields come straight from the given map.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.modulesearch.mvp.search.entity.HotSearchBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SearchDataService {

    @Headers({"Domain-Name: fusion", "type:fusion"})
    @GET("products/getAppHotSearch")
    Observable<BaseEntity<HotSearchBean>> getHotSearch(@Query("appId") int appId);


   /**
    * Retrofit needs FormUrlEncoded for FieldMap; each map entry becomes one form field, and a null
    * key or value makes the call throw IllegalArgumentException.
    */
   @FormUrlEncoded
   @Headers({"Domain-Name: YuHang"})
   @POST("columns_common/search")
   Observable<BaseEntity<NewsListEntity>> search(@FieldMap Map<String,Object> params);

    
}
