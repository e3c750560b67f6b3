/*
 * Declares the Retrofit endpoints used for login and accounts, wallet withdrawals, points,
 * delivery addresses, invitations, comments and favourites. Each endpoint returns an RxJava
 * Observable, mostly wrapping BaseEntity. Paths are relative: the Domain-Name header picks which
 * registered base URL RetrofitUrlManager substitutes when the request runs, so MineUser resolves
 * to Api.mineUserUrl once AppLifecyclesImpl.onCreate has registered it. The type, token and params
 * headers are sent with the literal values written. Most calls take a Map as the request body, so
 * callers decide the field names and which keys are present.
 */
package com.fenmevik.component.mine.app;

import com.fenmevik.component.commonpage.mvp.order.bean.AddressDetailEntity;
import com.fenmevik.component.commonpage.mvp.order.bean.AddressEntity;
import com.fenmevik.component.commonpage.mvp.webview.entity.CommonPageNewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonservice.mine.bean.LoginPointData;
import com.fenmevik.component.mine.mvp.countrydialogfragment.CountriesBean;
import com.fenmevik.component.mine.mvp.indexMine.bean.MineUiDataBean;
import com.fenmevik.component.mine.mvp.indexMine.bean.QujiangArticleFeeDataBean;
import com.fenmevik.component.mine.mvp.inviteCode.entity.Invitee;
import com.fenmevik.component.mine.mvp.inviteCode.entity.MyInviteCode;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;
import com.fenmevik.component.mine.mvp.myActivity.entity.PersonActivity;
import com.fenmevik.component.mine.mvp.myComments.entity.PersonComment;
import com.fenmevik.component.mine.mvp.myFavorite.entity.MyfavorityWrab;
import com.fenmevik.component.mine.mvp.point.entity.AddPointRsp;
import com.fenmevik.component.mine.mvp.point.entity.PointLevelBean;
import com.fenmevik.component.mine.mvp.point.entity.PointRankBean;
import com.fenmevik.component.mine.mvp.point.entity.UserPointBean;
import com.fenmevik.component.mine.mvp.point.entity.UserPointDetailBean;
import com.fenmevik.component.mine.mvp.point.entity.UserPointHistory;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;
import com.fenmevik.component.mine.mvp.studyReport.entity.AvgRank;
import com.fenmevik.component.mine.mvp.studyReport.entity.UserRank;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletApplyList;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletCashScheduleBean;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.fenmevik.component.mine.mvp.wallet.bean.WechatAccessToken;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 数据服务
 *
 */
public interface DataService {

    /**
     * 登录
     */
    @POST(value = "/login")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity<UserLoginBean>> login(@Body Map<String, String> map);

    /**
     * 注册
     */
    @POST(value = " /registerByMobile")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity<UserLoginBean>> registerByMobile(@Body Map<String, String> map);

    /**
     * 查询积分引导
     */
    @POST(value = "/mall/points/queryLoginPoint")
    @Headers({"Domain-Name: activity", "type:UserCenter"})
    Observable<BaseEntity<LoginPointData>> queryLoginPoint();


    /**
     * 闪验登陆
     */
    @POST(value = "/flashLogin")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity<UserLoginBean>> flashLogin(@Body Map<String, String> map);


    /**
     * 验证码登陆
     */
    @POST(value = "/captchaLogin")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity<UserLoginBean>> captchaLogin(@Body Map<String, String> map);


    /**
     * 重置密码
     */
    @POST(value = " /resetPwdPo")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity> resetPassword(@Body Map<String, String> map);

    /**
     * 修改用户信息
     */
    @POST(value = "/updateByUser")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity> updateUser(@Body Map<String, String> map);

    /**
     * 重置密码
     */
    @POST(value = "/resetPwdPoLogin")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity> resetPasswordByLogin(@Body Map<String, String> map);

    /**
     * 第三方登录
     */
    @POST(value = "/nbThirdLogin")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity<UserLoginBean>> thirdPartyLogin(@Body Map<String, String> map);

    /**
     * 绑定手机号
     */
    @PUT(value = "bindPhone")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity<UserLoginBean>> bindPhone(@Body Map<String, String> map);

    /**
     * 账户注销
     */
    @POST(value = "closeMyAccount")
    @Headers({"Domain-Name: MineUser", "type:UserPoint"})
    Observable<BaseEntity> closeAccount(@Body Map<String, String> map);


    /**
     * 查询我的邀请列表
     */
    @POST(value = "/queryMyInvitationList")
    @Headers({"Domain-Name: MineUser", "type:UserCenter", "params:notParse"})
    Observable<BaseEntity<LinkedList<Invitee>>> queryInvitationList(@Body Map<String, Object> map);

    /**
     * 获取钱包信息
     */
    @Headers({"Domain-Name: MineUserWallet"})
    @POST(value = "/info")
    Observable<BaseEntity<WalletDataBean>> getWalletInfo(@Body Map<String, String> map);

    /**
     * 绑定账户
     */
    @Headers({"Domain-Name: MineUserWallet"})
    @POST(value = "/bindAccount")
    Observable<BaseEntity<Object>> bindWalletAccount(@Body Map<String, String> map);

    /**
     * 申请提现
     */
    @Headers({"Domain-Name: MineUserWallet"})
    @POST(value = "/applyWithDraw")
    Observable<BaseEntity> applyWithdraw(@Body Map<String, String> map);

    /**
     * 查询我的提现申请列表
     */
    @Headers({"Domain-Name: MineUserWallet"})
    @POST(value = "/queryMyApply")
    Observable<BaseEntity<WalletApplyList>> queryMyWithdrawApplies(@Body Map<String, String> map);

    /**
     * 查询提现进度
     */
    @Headers({"Domain-Name: MineUserWallet"})
    @POST(value = "/query")
    Observable<BaseEntity<WalletCashScheduleBean>> queryCashSchedule(@Body Map<String, String> map);

    /**
     * 上传邀请码
     */
    @POST(value = "/checkInvitation")
    @Headers({"Domain-Name: MineUser", "type:UserPoint"})
    Observable<BaseEntity> checkInvitation(@Body Map<String, String> map);

    /**
     * 赚积分接口
     */
    @POST(value = "/mall/points/action/add")
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<AddPointRsp>> addPoints(@Body Map<String, Object> map);

    /**
     * 获取积分明细
     */
    @POST(value = "/mall/points/myPointsList")
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<List<UserPointDetailBean>>> getPointsList(@Body Map<String, Object> map);

    /**
     * 获取积分历史
     */
    @POST(value = "/queryMyPointsRuleByDateList")
    @Headers({"Domain-Name: points", "type:UserPoint", "params:notParse"})
    Observable<BaseEntity<LinkedList<UserPointHistory>>> queryPointsHistory(@Body Map<String, Object> map);

    /**
     * 获取用户积分排行榜
     */
    @POST(value = "/mall/points/rankPoints")
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<PointRankBean>> getPointsRank(@Body Map<String, Object> map);

    /**
     * 获取用户等级
     */
    @POST(value = "/mall/points/level")
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<PointLevelBean>> getPointLevel(@Body Map<String, Object> map);

    /**
     * 获取用户排名
     */
    @POST(value = "/mall/points/company/user/rank")
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<UserRank>> getUserRank(@Body Map<String, Object> map);

    /**
     * 获取机构人均学习量
     */
    @POST(value = "/mall/points/company/avg/rank")
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<AvgRank>> getAvgRank(@Body Map<String, Object> map);

    /**
     * 积分规则
     */
    @POST(value = "/getPointsRemark")
    @Headers({"Domain-Name: points", "type:UserCenter"})
    Observable<BaseEntity> getPointsRemark();

    /**
     * 新增收货地址
     */
    @POST(value = "/addr/add")
    @Headers({"Domain-Name: goods", "type:UserPoint", "params:notParse"})
    Observable<BaseEntity> addAddress(@Body Map<String, Object> map);

    /**
     * 修改收货地址
     */
    @POST(value = "/addr/update")
    @Headers({"Domain-Name: goods", "type:UserPoint", "params:notParse"})
    Observable<BaseEntity> updateAddress(@Body Map<String, Object> map);

    /**
     * 删除收货地址
     */
    @POST(value = "/addr/delete/{id}")
    @Headers({"Domain-Name: goods", "type:UserPoint"})
    Observable<BaseEntity> deleteAddress(@Path("id") String id);

    /**
     * 收货地址详情
     */
    @POST(value = "/addr/info/{id}")
    @Headers({"Domain-Name: goods", "type:UserPoint"})
    Observable<BaseEntity<AddressDetailEntity>> getAddressDetail(@Path("id") String id);

    /**
     * 收货地址列表
     */
    @GET(value = "/addr/list")
    @Headers({"Domain-Name: goods", "type:UserPoint"})
    Observable<BaseEntity<AddressEntity>> getAddressList(@Query("page") int page,
                                                         @Query("sourceId") int sourceId,
                                                         @Query("userId") int userId
    );

    //获取手机验证码
    @POST(value = " /getVerifyCodeByMobile")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity> getVerifyCode(@Body Map<String, Object> map);

    // 上传用户设备信息
    @POST(value = "/addClientInfo")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity> addClientInfo(@Body Map<String, Object> map);

    // 获取用户显示数据
    @GET(value = "/products/getProfileSettings")
    @Headers({"Domain-Name: fusion"})
    Observable<BaseEntity<MineUiDataBean>> getProfileSettings(@Query("appId") int appId);


    //外部资源请求
    @GET
    Observable<WechatAccessToken> getWechatAccessToken(@Url String url, @Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType);

    // 通过用户id&&资讯id获取评论
    @POST(value = "/queryCommentsByUserIdSourceId")
    @Headers({"Domain-Name: comment", "type:activity"})
    Observable<BaseEntity<PersonComment>> queryPersonComments(@Body Map<String, Object> map);

    // 操作用户反馈
    @POST(value = "/feedback/operate")
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity> operateFeedback(@Body Map<String, Object> map);

    // 操作用户交互数据
    @POST(value = "/interact/editData")
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity> editInteractData(@Body Map<String, Object> map);

    //取消栏目订阅
    @POST(value = "interact/cancel/collection")
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity> cancelCollection(@Body Map<String, Object> map);

    // 获取邀请码和邀请人数
    @POST(value = "/getInvitationAndTotal")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity<MyInviteCode>> getInvitationAndTotal();


    /**
     * Fetches the user's event sign-ups from the YuHang domain, that is Api.baseUrl from the
     * environment entity. Paging is passed as the page and per_page query parameters, for example
     * page 1 with perPage 20. The call sends no body, and token:true goes out as a literal header.
     */
    @GET(value = "/events/getMySignupList")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<List<PersonActivity>>> getMySignupList(@Query("page") int page,
                                                                 @Query("per_page") int perPage);

    /**
     * 获取我收藏的信息
     */
    @POST(value = "/interact/getUserFavorites")
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<MyfavorityWrab>> getUserFavorites(@Body Map<String, Object> map);

    /**
     * columnId fills the {id} segment, so columnId 12 with page 2 requests columns_new/12?page=2
     * on the YuHang base URL. Retrofit URL-encodes the path value and throws when the call is
     * built if columnId is null.
     */
    @GET(value = "columns_new/{id}")
    @Headers({"Domain-Name: YuHang"})
    Observable<BaseEntity<CommonPageNewsListEntity>> getColumnNews(@Path("id") String columnId,
                                                                   @Query("page") int page);

    // 根据sessionId获取用户详情
    @GET(value = "/getUserInfoBySessionId/{sessionID}")
    @Headers({"Domain-Name: MineUser",
            "type:UserCenter"})
    Observable<BaseEntity<UserLoginBean>> getUserInfoBySessionId(@Path("sessionID") String sessionId);

    // 登录加积分
    @POST(value = "/addLoginPoint")
    @Headers({"Domain-Name: pointsv1", "type:UserCenter"})
    Observable<BaseEntity<LoginPointData>> addLoginPoint();

    // 获取短信区号
    @POST(value = "/querySmsCountryList")
    @Headers({"Domain-Name: MineUser", "type:UserPoint"})
    Observable<CountriesBean> getSmsCountryList(@Body Map<String, Object> map);

    /**
     * 获取提现验证码
     */
    @POST(value = "/sendSmsCode")
    @Headers({"Domain-Name: MineUserWallet"})
    Observable<BaseEntity> sendSmsCode(@Body Map<String, String> map);

    /**
     * 校验提现验证码
     */
    @POST(value = "/validSmsCode")
    @Headers({"Domain-Name: MineUserWallet"})
    Observable<BaseEntity> validateSmsCode(@Body Map<String, String> map);

    @GET
    Observable<BaseEntity<QujiangArticleFeeDataBean>> getArticleFeeData(@Url String url);

    /**
     * 上传头像
     */
    @Multipart
    @POST("/avatar")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity> uploadAvatar(@Part MultipartBody.Part image, @Part("sourceId") RequestBody sourceId);

    /**
     * 获取我的积分
     */
    @POST(value = "/mall/points/myPoints")
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<UserPointBean>> getMyPoints();

    /**
     * 今天积分情况
     */
    @POST(value = "/mall/points/myPointsRuleToday")
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<LinkedList<UserTodayPointBean>>> getTodayPointRules();

}
