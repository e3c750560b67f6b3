/*
 * Declares the Retrofit endpoints used by the matrix screens, each returning an RxJava Observable
 * of a BaseEntity. getColumnsCommon puts the id in the path and uses the default base URL. The
 * three matrixSub calls post a map as the body and carry "Domain-Name: activity", so
 * RetrofitUrlManager sends them to the URL registered under that name in
 * AppLifecyclesImpl.onCreate.
 */
package com.fenmevik.component.matrix.app;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;
import com.fenmevik.component.matrix.mvp.matrixdetail.entity.MatrixSubscribeInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DataService {

    @GET("columns_common/{id}")
    @Headers(value = "token:true")
    Observable<BaseEntity<TownsDataBean>> getColumnsCommon(@Path(value = "id") String id);

    @POST("matrixSub/info")
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<NewsListEntity>> getSubscribeInfo(@Body Map<String, Object> body);

    @POST("matrixSub/count")
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<MatrixSubscribeInfo>> getSubscribeCount(@Body Map<String, Object> body);

    @POST("matrixSub/editData")
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity> editSubscribeData(@Body Map<String, Object> body);

}
