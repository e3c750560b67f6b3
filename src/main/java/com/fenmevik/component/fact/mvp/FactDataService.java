/*
 * Declares the Retrofit endpoints used by the tip ("爆料") feature: an upload policy lookup,
 * multipart image and video uploads, and tip list queries and submission. Every method returns an
 * RxJava Observable, so nothing is sent until a caller subscribes. The model classes obtain this
 * interface from the repository manager. Callers pass request bodies as plain maps. Except where
 * noted, the "Domain-Name" and "type" header pairs are sent exactly as written with each request.
 */
package com.fenmevik.component.fact.mvp;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.TipData;
import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;
import com.fenmevik.component.fact.mvp2.bean.TipTag;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

// 爆料中相关数据对应的网络请求
public interface FactDataService {

    /***********ObjectOss************/
    @Headers({"Domain-Name: fusion", "type:fusion"})
    @GET("/products/osspolicy")
    Observable<BaseEntity<Osspolicy>> getOsspolicy();

    /**
     * Each element of the list is sent as its own part, so every part must already carry its form
     * name.
     */
    @Headers({"Domain-Name: fusion", "type:fusion"})
    @Multipart
    @POST("/products/updateImg")
    Observable<BaseEntity<ArrayList<String>>> updateImages(@Part List<MultipartBody.Part> data);

    /**
     * 上传视频
     */
    @Multipart
    @POST
    @Headers({"type:uploadVideo"})
    Observable<ResponseBody> uploadVideo(@Url String uploadApi, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /****************************爆料*****************************/
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/baoliao/getMyBaoLiaoList")
    Observable<BaseEntity<TipData>> getMyBaoLiaoList(@Body Map<String, Object> params);

    /**
     * This is the only endpoint here that sends no header pairs.
     */
    @GET("/tip/tags")
    Observable<BaseEntity<LinkedList<TipTag>>> getTipTags();

    /**
     * FactListModel.queryTips calls this with page and status keys.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/baoliao/query/list")
    Observable<BaseEntity<TipData>> queryBaoLiaoList(@Body Map<String, Object> params);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("baoliao/addData")
    Observable<BaseEntity> addBaoLiao(@Body Map<String, Object> params);
}
