/*
 * Declares the Retrofit endpoints the TV module calls, each returning an RxJava Observable of a
 * BaseEntity wrapper whose data field holds the parsed payload. The live list and live detail
 * calls carry the YuHang Domain-Name header. The channel, program guide and replay calls carry the
 * fusion header plus a type header. No request is sent until a caller subscribes;
 * BroadcastFragment, for example, calls getTVChannels with app id 1020 and type radio.
 */
package com.fenmevik.moduletv.mvp;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.liveContent.FusionTvChannel;
import com.fenmevik.moduletv.mvp.liveContent.FusionTvProgram;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.vod.entity.FusionVodBean;
import com.fenmevik.moduletv.mvp.vodDetail.entity.FusionVodDetailBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paging and filtering go out as plain query values: getReplay pages through replays,
 * getReplayItem pages through one channel's items by channelId, and getProgramsInfo sends the date
 * string as given. Only lives uses a path segment, and only it and getLivesTab take a free-form
 * query map. The leading slash in getLivesTab makes Retrofit resolve that path from the host root
 * instead of appending it to the base URL's path.
 */
public interface TvDataService {

    /**
     * 直播列表
     */
    @GET("/lives/mul")
    @Headers({"Domain-Name: YuHang"})
    Observable<BaseEntity<List<TvProgram>>> getLivesTab(@QueryMap Map<String, String> map);



    /**
     * 直播详情
     */
    @GET("lives/{id}")
    @Headers({"Domain-Name: YuHang"})
    Observable<BaseEntity<TvProgram>> lives(@Path("id") String id, @QueryMap Map<String, String> map);

    /**
     * 获取融合台电视频道
     */
    @GET("channels/getTVChannels")
    @Headers({"Domain-Name: fusion","type:fusion"})
    Observable<BaseEntity<List<FusionTvChannel>>> getTVChannels(@Query("appId") int appId, @Query("type") String type);

    /**
     * 获取节目单
     */
    @GET("programs/getProgramsInfo")
    @Headers({"Domain-Name: fusion","type:fusion"})
    Observable<BaseEntity<FusionTvProgram>> getProgramsInfo(@Query("appId") int appId,
                                                            @Query("channelId") int channelId,
                                                            @Query("type") String type,
                                                            @Query("date") String date);
    /**
     * 获取融合
     */
    @GET("replay/getReplay")
    @Headers({"Domain-Name: fusion","type:fusion"})
    Observable<BaseEntity<List<FusionVodBean>>> getReplay(@Query("appId") int appId,
                                                                 @Query("type") String type,
                                                                 @Query("page") int pageNum
                                                                 );
    /**
     * 获取融合
     */
    @GET("replay/getReplayItem")
    @Headers({"Domain-Name: fusion","type:fusion"})
    Observable<BaseEntity<List<FusionVodDetailBean>>> getReplayItem(@Query("appId") int appId,
                                                          @Query("type") String type,
                                                          @Query("channelId") int channelId,
                                                          @Query("page") int pageNum
    );



}
