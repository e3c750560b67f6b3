/*
 * Declares the HTTP calls the common pages make for news channels and details, interaction data,
 * comments, messages, the privacy policy, app upgrades, live rooms and lucky-money rounds, early
 * broadcasts, complaint tags, a points autologin and the mall's goods, orders and addresses. It
 * also declares a streamed download and two multipart uploads. Each call returns a cold
 * Observable, so nothing is sent until it is subscribed. Most results are a BaseEntity wrapping a
 * typed payload, while downloadStream and uploadVideo give the raw ResponseBody. Every fixed-path
 * call except getOsspolicy carries a Domain-Name header whose value is fusion, activity, comment,
 * YuHang or points.
 */
package com.fenmevik.component.commonpage.request;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.complain.entity.ComplainEntity;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.entity.EarlyBroadcastBeanNew;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveDetailStatementsEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.RedInfoData;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.RobRedInfoData;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.RobRedListInfoData;
import com.fenmevik.component.commonpage.mvp.mall.entity.CompleteOrderReturn;
import com.fenmevik.component.commonpage.mvp.mall.entity.GoodsDetail;
import com.fenmevik.component.commonpage.mvp.mall.entity.GoodsListEntity;
import com.fenmevik.component.commonpage.mvp.mall.entity.MallHome;
import com.fenmevik.component.commonpage.mvp.mall.entity.OrderDetail;
import com.fenmevik.component.commonpage.mvp.mall.entity.OrderList;
import com.fenmevik.component.commonpage.mvp.message.entity.InteractMessageEntity;
import com.fenmevik.component.commonpage.mvp.message.entity.SystemMessageEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonpage.mvp.order.bean.AddressDetailEntity;
import com.fenmevik.component.commonpage.mvp.order.bean.AddressEntity;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonpage.mvp.upgrade.bean.AppUpgrade;
import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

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
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit service whose calls return RxJava Observables. A path with a leading slash resolves
 * from the host root, and one without resolves under the base URL's path. Values in the Headers
 * annotations are sent as ordinary request headers. A full URL in the annotation, or one passed
 * through Url, replaces the base URL. downloadStream is not buffered in memory, and its range
 * argument is sent in a header named Range.
 */
public interface CommonPageService {

    /**
     * 根据频道id获取频道信息
     */
    @GET(value = "channels/getChannelsInfo")
    @Headers(value = {"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<NewsListEntity>> getChannelNews(@Query(value = "appId") int appId,
                                                          @Query(value = "channelId") int channelId,
                                                          @Query(value = "page") int page);


    /**
     * 获取新闻
     */
    @GET(value = "/news/getNewsInfo")
    @Headers(value = {"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<NewsDetail>> getNewsDetail(@Query(value = "appId") int appId,
                                                     @Query(value = "newsId") int newsId);

    /**
     * 获取新闻 交互 (点赞 过 收藏)
     */
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    @POST(value = "interact/getData")
    Observable<BaseEntity<NewsBottomStatus>> getNewsBottomStatus(@Body Map<String, Object> params);

    /**
     * Posts the same map, with the same headers and result type, as getNewsBottomStatus; the only
     * difference is the leading slash. With a base URL whose path is a/, this call reaches
     * /interact/getData while getNewsBottomStatus reaches /a/interact/getData. With a bare-host
     * base URL both reach the same path. The calls here without a leading slash are
     * getChannelNews, getNewsBottomStatus, addComment, getInteractMessages and getSystemMessages,
     * and every other call that names a path starts with one.
     */
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    @POST(value = "/interact/getData")
    Observable<BaseEntity<NewsBottomStatus>> getInteractData(@Body Map<String, Object> params);


    /**
     * 获取评论列表
     */
    @Headers(value = {"Domain-Name: comment", "type:comment"})
    @POST(value = "/list")
    Observable<BaseEntity<CommentEntity>> getComments(@Body Map<String, Object> params);


    /**
     * 获取隐私政策
     */
    @GET(value = "/products/getPolicy")
    @Headers(value = {"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<PrivacyEntity>> getPrivacyPolicy(@Query(value = "appId") int appId);

    /**
     * 上报操作数据
     */
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    @POST(value = "/report/operate")
    Observable<BaseEntity> reportOperate(@Body Map<String, Object> params);

    /**
     * 评论
     */
    @POST(value = "add")
    @Headers(value = {"Domain-Name: comment", "type:comment"})
    Observable<BaseEntity> addComment(@Body Map<String, Object> params);

    /**
     * 回复或者点赞消息列表
     */
    @POST(value = "interact/getInteractList")
    @Headers(value = {"Domain-Name: comment", "type:comment"})
    Observable<BaseEntity<InteractMessageEntity>> getInteractMessages(@Body Map<String, Object> params);

    /**
     * 系统消息列表
     */
    @POST(value = "system/getMessage")
    @Headers(value = {"Domain-Name: comment", "type:comment"})
    Observable<BaseEntity<SystemMessageEntity>> getSystemMessages(@Body Map<String, Object> params);

    /**
     * 获取版本更新数据
     */
    @GET(value = "/products/getAppVersion")
    @Headers(value = {"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<AppUpgrade>> getAppUpgrade(@Query(value = "appId") int appId,
                                                     @Query(value = "platform") String platform);

    /**
     * 获取直播详情接口
     */
    @GET(value = "/broadcast/liveDetail")
    @Headers(value = {"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<FusionLiveRoomDetailEntity>> getLiveRoomDetail(@Query(value = "newsId") String liveId, @Query(value = "appId") int appId);

    /**
     * 获取有没有红包
     */
    @GET(value = "/lucky_money/has/{id}")
    @Headers(value = {"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<RedInfoData>> getRedInfo(@Path(value = "id") String id);

    /**
     * 获取早播消息列表
     */
    @GET(value = "/news/earlyBroadcast")
    @Headers(value = {"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<EarlyBroadcastBeanNew>> getEarlyBroadcast(@Query(value = "playTime") String playTime,
                                                                    @Query(value = "appId") int appId,
                                                                    @Query(value = "channelId") int channelId);

    /**
     * 大文件下载  流形式
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadStream(@Header(value = "Range") String range, @Url String url);


    /**
     * 上传视频
     */
    @Multipart
    @POST
    @Headers(value = "type:uploadVideo")
    Observable<ResponseBody> uploadVideo(@Url String url,
                                         @PartMap Map<String, RequestBody> params,
                                         @Part MultipartBody.Part file);

    /**
     * 开始抢红包
     */
    @GET(value = "/lucky_money/start/{id}")
    @Headers(value = {"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<RobRedInfoData>> startRedRob(@Path(value = "id") String id);

    /**
     * 获取已领取红包列表
     */
    @GET(value = "/lucky_money/list/{id}")
    @Headers(value = {"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<RobRedListInfoData>> getRobRedList(@Path(value = "id") String id);

    /**
     * 图片文件上传接口
     */
    @Multipart
    @POST(value = "/social/updateImg")
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<ArrayList<String>>> uploadSocialImages(@Part List<MultipartBody.Part> partList);

    /**
     * The only GET among the mall calls. The goods, order, address and write-off calls all POST a
     * map body under the same activity headers. Query values are added in parameter order, so
     * getMallHome(7) requests /mall/goods/home?appId=7, and getChannelNews(3, 12, 1) requests
     * channels/getChannelsInfo?appId=3&channelId=12&page=1. The id in the lucky-money calls fills
     * the {id} segment instead, so id "42" gives /lucky_money/has/42.
     */
    @GET(value = "/mall/goods/home")
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<MallHome>> getMallHome(@Query(value = "appId") int appId);

    /**
     * 获取最新评论
     */
    @POST(value = "/lastComments")
    @Headers(value = {"Domain-Name: comment", "type:comment"})
    Observable<BaseEntity<List<CommentEntity.ListDTO>>> getLastComments(@Body Map<String, Object> params);

    /**
     * Takes no parameters. It is the only fixed-path call here without a Headers annotation, so it
     * sends neither a Domain-Name nor a type header. Its path resolves from the host root of the
     * base URL, and the body is read as a BaseEntity wrapping Osspolicy.
     */
    @GET(value = "/osspolicy")
    Observable<BaseEntity<Osspolicy>> getOsspolicy();

    /**
     * 获取投诉信息
     */
    @GET(value = "/reportTag/getList")
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<LinkedList<ComplainEntity>>> getComplainTags(@Query(value = "sourceId") int sourceId);

    /**
     * 兑吧自动登录接口
     */
    @Headers(value = {"Domain-Name: points", "type:UserPoint", "token:true", "isLoop:true"})
    @POST(value = "/api/v1/duiba/autologin")
    Observable<BaseEntity> autoLoginDuiba(@Body Map<String, String> params);

    /**
     * 查询商品信息
     */
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    @POST(value = "/mall/goods/list")
    Observable<BaseEntity<GoodsListEntity>> getGoodsList(@Body Map<String, Object> params);

    /**
     * 获取商品详情
     */
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    @POST(value = "/mall/goods/info")
    Observable<BaseEntity<GoodsDetail>> getGoodsDetail(@Body Map<String, Object> params);

    /**
     * 检查商品
     */
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    @POST(value = "/mall/goods/check")
    Observable<BaseEntity<GoodsDetail>> checkGoods(@Body Map<String, Object> params);

    /**
     * 生成订单
     */
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    @POST(value = "/mall/goods/order/add")
    Observable<BaseEntity<CompleteOrderReturn>> addOrder(@Body Map<String, Object> params);

    /**
     * 获取订单列表
     */
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    @POST(value = "/mall/goods/order/list")
    Observable<BaseEntity<OrderList>> getOrderList(@Body Map<String, Object> params);

    /**
     * 获取订单详情
     */
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    @POST(value = "/mall/goods/order/info")
    Observable<BaseEntity<OrderDetail>> getOrderDetail(@Body Map<String, Object> params);

    /**
     * 获取收货地址列表
     */
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    @POST(value = "/mall/goods/addr/list")
    Observable<BaseEntity<AddressEntity>> getAddressList(@Body Map<String, Object> params);

    /**
     * 添加收货地址
     */
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    @POST(value = "/mall/goods/addr/add")
    Observable<BaseEntity> addAddress(@Body Map<String, Object> params);

    /**
     * 根据ID获取收货地址信息
     */
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    @POST(value = "/mall/goods/addr/info")
    Observable<BaseEntity<AddressDetailEntity>> getAddressDetail(@Body Map<String, Object> params);

    /**
     * 更新收货地址信息
     */
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    @POST(value = "/mall/goods/addr/update")
    Observable<BaseEntity> updateAddress(@Body Map<String, Object> params);

    /**
     * 根据ID删除收货地址信息
     */
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    @POST(value = "/mall/goods/addr/delete")
    Observable<BaseEntity> deleteAddress(@Body Map<String, Object> params);

    /**
     * Posts a map under the activity headers and declares the raw BaseEntity type, with no payload
     * class given for the response. addAddress, updateAddress, deleteAddress, reportOperate,
     * addComment and autoLoginDuiba are declared the same way. Of these, only autoLoginDuiba posts
     * a Map<String, String> and adds the token:true and isLoop:true headers.
     */
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    @POST(value = "/mall/goods/order/writeOff")
    Observable<BaseEntity> writeOffOrder(@Body Map<String, Object> params);

    /**
     * 获取直播互动
     */
    @GET(value = "/broadcast/statementsList")
    @Headers(value = {"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<FusionLiveDetailStatementsEntity>> getLiveStatements(@Query(value = "broadcastId") int broadcastId,
                                                                               @Query(value = "page") int page);
}
