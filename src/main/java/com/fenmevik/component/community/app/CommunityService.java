/*
 * Retrofit description of the community backend, where each call returns an RxJava Observable that
 * runs the request once subscribed. Every method except uploadVideo carries "Domain-Name:
 * activity", which RetrofitUrlManager uses to send it to the URL registered in AppLifecyclesImpl.
 * uploadVideo instead takes its full address through @Url. Most replies come wrapped in
 * BaseEntity, but getMyPostList returns MyDynamicList directly. Some paths start with "/" and some
 * do not. In Retrofit, a leading slash resolves from the host root of the base URL, while no slash
 * resolves relative to its path.
 */
package com.fenmevik.component.community.app;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonservice.fansfollowblack.bean.CommunityUserData;
import com.fenmevik.component.community.mvp.classify.entity.ClassifyMenu;
import com.fenmevik.component.community.mvp.detail.entity.DynamicDetail;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;
import com.fenmevik.component.community.mvp.list.entity.MyDynamicList;
import com.fenmevik.component.community.mvp.personalhomepage.entity.PersonalHomepageInfo;
import com.fenmevik.component.community.mvp.posting.bean.ClassifyData;
import com.fenmevik.component.community.mvp.posting.bean.FansData;
import com.fenmevik.component.community.mvp.posting.bean.TopicListData;
import com.fenmevik.component.community.mvp.topicpage.entity.TopicDetail;
import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;

import io.reactivex.Observable;

import java.util.ArrayList;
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
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 社区接口
 */
public interface CommunityService {

    /**
     * 获取文件上传授权
     *
     * @return
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @GET("/social/osspolicy")
    Observable<BaseEntity<Osspolicy>> getOssPolicy();


    /**
     * 获取社区分类列表
     *
     * @param appId
     * @return
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @GET("/social/getClassifyList")
    Observable<BaseEntity<List<ClassifyData>>> getClassifyList(@Query("appId") String appId);

    /**
     * 获取标签列表
     *
     * @param appId
     * @return
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @GET("/social/getTopicList")
    Observable<BaseEntity<List<TopicListData.TopicItemData>>> getTopicList(@Query("appId") String appId, @Query("keywords") String keywords);

    //注：动态添加url地址，需要使用@Url注解，且必须使用 “@Url”
    @Headers({"type:uploadVideo"})
    @Multipart
    @POST
    Observable<ResponseBody> uploadVideo(@Url String fileUrl, @PartMap() Map<String, RequestBody> map,
                                         @Part MultipartBody.Part file);


    /**
     * Sends every part in the list in one multipart request; the reply is a list of strings, one
     * per stored image.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @Multipart
    @POST("/social/updateImg")
    Observable<BaseEntity<ArrayList<String>>> uploadImages(@Part() List<MultipartBody.Part> files);


    /**
     * The map becomes the request body through whatever converter Retrofit is built with, so its
     * keys are sent as field names. The raw BaseEntity reply carries only status, with no typed
     * data.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/social/addPost")
    Observable<BaseEntity> addPost(@Body Map<String, Object> map);

    /**
     * 获取用户信息
     *
     * @return
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/social/getUserInfo")
    Observable<BaseEntity<CommunityUserData>> getCommunityUserInfo(@Body Map<String, Object> map);


    /**
     * The fans, follow and blacklist queries share the FansData reply type, so one parser and list
     * view can serve all three.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/social/fansList")
    Observable<BaseEntity<FansData>> getFansList(@Body Map<String, Object> map);

    /**
     * Same request shape and reply type as getFansList; only the endpoint differs.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/social/followList")
    Observable<BaseEntity<FansData>> getFollowList(@Body Map<String, Object> map);

    /**
     * Read side of the blacklist; addUserBlack adds entries and deleteUserBlack removes them.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/social/userBlackList")
    Observable<BaseEntity<FansData>> getUserBlackList(@Body Map<String, Object> map);

    /**
     * 订阅/取消订阅操作
     *
     * @return
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/social/updateFlollow")
    Observable<BaseEntity> updateFollow(@Body Map<String, Object> map);

    /**
     * Counterpart of addUserBlack; only the status in BaseEntity comes back.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/social/delUserBlack")
    Observable<BaseEntity> deleteUserBlack(@Body Map<String, Object> body);

    /**
     * Only the status comes back, so callers must update any local list themselves.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/social/delPost")
    Observable<BaseEntity> deletePost(@Body Map<String, Object> body);

    /**
     * 获取动态列表
     *
     * @return
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @GET("social/getSocialDatas")
    Observable<BaseEntity<DynamicList>> getSocialDatas(@QueryMap Map<String, Object> map);

    /**
     * 获取个人主页信息
     *
     * @param map
     * @return
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("social/getUserInfo")
    Observable<BaseEntity<PersonalHomepageInfo>> getPersonalHomepageInfo(@Body Map<String, Object> map);

    /**
     * 获取专题详情
     *
     * @param map
     * @return
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @GET("social/getTopicInfo")
    Observable<BaseEntity<TopicDetail>> getTopicDetail(@QueryMap Map<String, Object> map);

    /**
     * Each map entry becomes a query parameter. The reply is a list of ClassifyMenu, the menu type
     * that ClassifyNavigationAdapter shows as page titles.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @GET("social/getClassifyMenu")
    Observable<BaseEntity<List<ClassifyMenu>>> getClassifyMenu(@QueryMap Map<String, Object> map);

    /**
     * 点赞操作
     *
     * @param map
     * @return
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("social/support")
    Observable<BaseEntity> supportPost(@Body Map<String, Object> map);

    /**
     * 订阅/取消订阅操作
     *
     * @param map
     * @return
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("social/updateFlollow")
    Observable<BaseEntity> updateFollowStatus(@Body Map<String, Object> map);

    /**
     * Posts the map as the body; the reply carries only status, no updated count.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("social/addNumber")
    Observable<BaseEntity> addNumber(@Body Map<String, Object> map);


    /**
     * Sent as POST with a body, not GET, even though it only reads a post's detail.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("social/postInfo")
    Observable<BaseEntity<DynamicDetail>> getPostDetail(@Body Map<String, Object> map);

    /**
     * Paired with deleteUserBlack and getUserBlackList for managing the blacklist.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("social/addUserBlack")
    Observable<BaseEntity> addUserBlack(@Body Map<String, Object> body);

    /**
     * 获取我的动态列表
     *
     * @return
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/social/myPostList")
    Observable<MyDynamicList> getMyPostList(@Body Map<String, Object> body);
}
