/*
 * Declares the Retrofit endpoints the news list screens call, and Retrofit builds the working
 * implementation from these annotations. Each method returns an RxJava Observable, so no request
 * is sent until a caller subscribes, and the caller chooses the threads, as
 * SubjectNewsListActivity does with io and the main thread. Requests carry a Domain-Name header
 * (fusion, report, YuHang, activity, service-i or algo), and some also carry a type or token:true
 * header. The methods mix plain GET queries, form posts built from @Field or @FieldMap, and @Body
 * maps whose encoding depends on the converter set on the Retrofit instance.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonservice.news.entity.StatisticsBean;
import com.fenmevik.component.newstwo.mvp.list.entity.FloatMenuListEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.recommend.RecommendBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Instances come from repositoryManager().obtainRetrofitService, so one object serves every
 * endpoint declared here, and the response types come from the generic return types.
 */
public interface NewsListService {


    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the base URL is dropped; the relative paths below are appended to that segment instead.
     */
    @Headers({"Domain-Name: fusion", "type:fusion"})
    @GET("/channels/getFloatMenuList")
    Observable<BaseEntity<FloatMenuListEntity>> getFloatMenuList(@Query("appId") int appId);


    /**
     * The Java parameter pageNum goes out as the query key "page". The body is parsed straight
     * into RecommendBean, without the BaseEntity wrapper most other endpoints use.
     */
    @Headers({"Domain-Name: report", "type:report"})
    @GET("api/algo/getRec")
    Observable<RecommendBean> getRecommend(@Query("page") int pageNum, @Query("pageSize") int pageSize);


    /**
     * Pages one channel's list: the same appId and channelId with a rising page value fetch
     * successive pages.
     */
    @Headers({"Domain-Name: fusion", "type:fusion"})
    @GET("channels/getChannelsInfo")
    Observable<BaseEntity<NewsListEntity>> getChannelsInfo(@Query("appId") int appId, @Query("channelId") int channelId, @Query("page") int page);


    @GET("channels/getMenuInfo")
    @Headers({"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<MenuEntity>> getMenuInfo(@Query("appId") int appId, @Query("group") String group, @Query("id") int id);


    /**
     * Requests the default layout configuration for the given appId, version and appType, parsed
     * into LayoutConfigEntity2.
     */
    @GET("model/default")
    @Headers({"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<LayoutConfigEntity2>> getDefaultLayout(@Query("appId") int appId, @Query("version") String version, @Query("appType") String appType);


    /**
     * Retrofit URL-encodes keywords and order, so spaces or non-ASCII search text can be passed
     * unescaped.
     */
    @Headers({"Domain-Name: fusion", "type:fusion"})
    @GET("es/articles/search")
    Observable<BaseEntity<NewsListEntity>> searchArticles(@Query("appId") int appId, @Query("keywords") String keywords, @Query("order") String order, @Query("page") int page);

    /**
     * Unlike the fusion calls, this one returns a list of MenuEntity rather than a single one, and
     * it carries the token:true header.
     */
    @GET("menu")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<List<MenuEntity>>> getMenus(@Query("type") String type);





//    获取-订阅、已订阅-栏目列表
      @GET("columns_common/{id}")
      @Headers({"Domain-Name: YuHang", "token:true"})
      Observable<BaseEntity<NewsListEntity>> getCommonColumn(@Path("id") String id,@Query("show_subscribe") int show_subscribe , @Query("page") int page);



//    订阅管理-换一组
      @GET("columns_new/{id}")
      @Headers({"Domain-Name: YuHang", "token:true"})
      Observable<BaseEntity<NewsListEntity>> getNewColumn(@Path("id") String id , @Query("last_data_id") String last_data_id, @Query("page") int page);



//    保存-已订阅-，栏目列表的排序
      @FormUrlEncoded
      @POST("columns_new/sort")
      @Headers({"token:true"})
      Observable<BaseEntity> sortColumns(@Field("data") String data, @Field("del") String del, @Field("type") String type);



//    获取-所有(政务)-栏目列表
      @POST
      @FormUrlEncoded
      @Headers({"Domain-Name: service-i"})
      Observable<BaseEntity<GovAffairListBean>> getGovAffairList(@Url String url, @FieldMap Map<String, String> params);



//    获取快笔订阅列表
    @POST("matrixSub/getData")
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<NewsListEntity>> getMatrixSubData(@Body Map<String, Object> params);


    //获取政务民生
    @Headers({"Domain-Name: fusion", "type:fusion"})
    @GET("service/getServiceInfo")
    Observable<BaseEntity<List<GovAffairListBean2.DataGovaffair>>> getServiceInfo(@Query("appId") int appId, @Query("father") int father);

    /**
     * It takes the same query shape as getChannelsInfo and returns the same NewsListEntity, but it
     * reads from a different path.
     */
    @Headers({"Domain-Name: fusion", "type:fusion"})
    @GET("channels/pinghuhao")
    Observable<BaseEntity<NewsListEntity>> getPinghuhaoInfo(@Query("appId") int appId, @Query("channelId") int channelId, @Query("page") int page);

    /**
     * It works like getServiceInfo but adds a name filter, and it returns the same list of
     * DataGovaffair.
     */
    @Headers({"Domain-Name: fusion", "type:fusion"})
    @GET("service/getServiceByName")
    Observable<BaseEntity<List<GovAffairListBean2.DataGovaffair>>> getServiceByName(@Query("appId") int appId, @Query("name") String name, @Query("father") int father);


//    根据分类id获取分类信息
    @GET("menu/{id}")
    @Headers("Domain-Name: YuHang")
    Observable<BaseEntity<MenuEntity>> getMenuById(@Path("id") String id);





//    获取-订阅、已订阅-栏目列表
    @GET("columns_common/{id}")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<NewsListEntity>> getCommonColumnMore(@Path("id") String id,@Query("last_data_id") String last_data_id, @Query("page") int page);



//    获取快笔订阅更多列表
@POST("matrixSub/getMoreList")
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<NewsListEntity>> getMatrixMoreList(@Body Map<String, Object> params);

    //获取政务民生
    @Headers({"Domain-Name: fusion", "type:fusion"})
    @GET("service/getServiceMore")
    Observable<BaseEntity<List<GovAffairListBean2.DataGovaffair>>> getServiceMore(@Query("appId") int appId, @Query("father") int father);



//    获取-专题栏目内容
    @GET("channels/getMulTopic")
    @Headers({"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<NewsListEntity>> getMulTopic(@Query("appId") int appId, @Query("channelId") int channelId, @Query("page") int page);


//    订阅栏目
    @Headers("token:true")
    @GET("columns_common/subscribe/{id}")
    Observable<BaseEntity> subscribeColumn(@Path("id") String id);


    /**
     * getCommonColumn and getCommonColumnMore use this same columns_common/{id} path, so the query
     * key sent (category_town_id here) picks the variant. This one has no token:true header.
     */
    @GET("columns_common/{id}")
    @Headers({"Domain-Name: YuHang"})
    Observable<BaseEntity<NewsListEntity>> getTownColumn(@Path("id") String id , @Query("category_town_id") String category_town_id, @Query("page") int page);



//    获取快笔分站组更多
@POST("matrixSub/getRegionList")
@Headers({"Domain-Name: activity", "type:activity"})
Observable<BaseEntity<NewsListEntity>> getMatrixRegionList(@Body Map<String, Object> params);

    /**
     * It takes no page parameter, so the whole multi-level result comes back from a single call.
     */
    @GET("channels/getMultiLevel")
    @Headers({"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<NewsListEntity>> getMultiLevel(@Query("appId") int appId, @Query("channelId") int channelId);



    //专题-分步，分组栏目内容
    @GET("channels/getLeaderData")
    @Headers({"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<NewsListEntity>> getLeaderData(@Query("appId") int appId, @Query("channelId") int channelId);




    //取消订阅栏目
    @Headers("token:true")
    @GET("columns_common/unsubscribe/{id}")
    Observable<BaseEntity> unsubscribeColumn(@Path("id") String id);

    /**
     * The raw BaseEntity type gives no type for the payload, so callers can only read its general
     * fields.
     */
    @POST("matrixSub/editData")
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity> editMatrixData(@Body Map<String, Object> params);


//    获取快笔订阅数量
@POST("matrixSub/subTotal")
@Headers({"Domain-Name: activity", "type:activity"})
Observable<BaseEntity<NewsListEntity>> getMatrixSubTotal(@Body Map<String, Object> params);

//    获取快笔订阅的组件列表
@POST("matrixSub/getSubNewsList")
@Headers({"Domain-Name: activity", "type:activity"})
Observable<BaseEntity<NewsListEntity>> getMatrixSubNewsList(@Body Map<String, Object> params);

//    获取快笔频道的组件
@POST("matrixSub/getSubChannel")
@Headers({"Domain-Name: activity", "type:activity"})
Observable<BaseEntity<NewsListEntity>> getMatrixSubChannels(@Body Map<String, Object> params);

//    获取统计数据
    @POST("getChannelStatistics")
    @Headers({"Domain-Name: algo", "type:fusion"})
    Observable<BaseEntity<StatisticsBean>> getChannelStatistics(@Body Map<String, Object> params);

}
