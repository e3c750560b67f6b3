/*
 * Routed mine service that restores a login from the stored session id, reports push and device
 * details, and fetches daily login points. init must run before any other method because it
 * supplies the context, the Retrofit DataService and the injected services. autoLogin loads the
 * user by session id. On success it fills UserInfoContainer, posts a refresh event, uploads client
 * info and tracks the login; otherwise it logs out. showLoginPoint requests the login reward for a
 * logged-in user and either opens LoginPointActivity or shows a toast. Requests run on the io
 * scheduler and results are handled on the main thread.
 */
package com.fenmevik.component.mine.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.mine.bean.LoginPointData;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;
import com.fenmevik.component.mine.service.widget.LoginPointActivity;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/service/auto_login", name = "自动服务")
public class AutoLoginService implements MineService {

    /**
     * Held weakly. uploadClientInfo reads the context through get() without a check, so it must
     * still be reachable when that runs.
     */
    private WeakReference<Context> contextRef;
    /**
     * Null until init runs. Every network method uses it directly.
     */
    DataService dataService;

    @Autowired(name="/push/service/push_setting")
    PushService pushService;

    @Autowired(name ="/mine/PointServiceSetting")
    PointService pointService;

    @Override
    public void init(Context context) {
        contextRef = new WeakReference<>(context);
        dataService = ArmsUtils.obtainAppComponentFromContext(contextRef.get()).repositoryManager().obtainRetrofitService(DataService.class);
        // Fills pushService and pointService. uploadClientInfo() dereferences pushService directly,
        // so the push route must resolve.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void autoLogin() {
        // On error, the request is resubscribed up to 2 more times, 1 second apart, before
        // handleError is reached.
        dataService.getUserInfoBySessionId(UserConfigUtil.getSessionId())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object response) {
                        // The response is cast unchecked, so it must be a BaseEntity carrying a
                        // UserLoginBean.
                        handleLoginResult((BaseEntity<UserLoginBean>) response);
                    }

                    public void handleLoginResult(BaseEntity<UserLoginBean> result) {
                        // Both a failed result and a successful one with no data end in
                        // UserConfigUtil.logout().
                        if (result.isSuccess()) {
                            UserLoginBean userLoginBean = result.getData();
                            if (userLoginBean != null) {
                                // An empty HudongBean is attached so the user object carries one.
                                // Only avatar, user id, session id, nickname, mobile and the
                                // invitation-code flag are copied.
                                PersonalInfo personalInfo = new PersonalInfo();
                                PersonalInfo.UserBean user = new PersonalInfo.UserBean();
                                PersonalInfo.UserBean.HudongBean hudong = new PersonalInfo.UserBean.HudongBean();
                                personalInfo.setUser(user);
                                personalInfo.getUser().setHudong(hudong);
                                user.setAvatar(userLoginBean.getAvatar());
                                user.setUserId(userLoginBean.getUserId());
                                personalInfo.setSession_id(userLoginBean.getSessionId());
                                user.setNickname(userLoginBean.getNickName());
                                user.setMobile(userLoginBean.getMobile());
                                user.setUsedInvitationCode(userLoginBean.getUsedInvitationCode()); // 用户是否已使用邀请码
                                // The container is filled before the event is posted, so
                                // subscribers to the tag read the new user.
                                UserInfoContainer.setPersonalInfo(personalInfo);

                                // The posted object is blank; receivers are matched by the tag
                                // string only.
                                EventBus.getDefault().post(new Object(), "event_refresh_login_status");

                                // Uploads push and device client info. It does not clear the
                                // session just restored.
                                uploadClientInfo();
                                // pointService is optional here. The third argument is -1L, where
                                // GoverAffairLoginServiceImp passes 0L.
                                if(pointService!=null)
                                    pointService.trackBehavior(PointBehavior.Login,userLoginBean.getSessionId(),-1L);
                            } else {
                                UserConfigUtil.logout();
                            }
                        } else {
                            UserConfigUtil.logout();
                        }


                    }

                    // Errors that remain after the retries are ignored. No logout happens and
                    // UserInfoContainer is left unchanged.
                    @Override
                    public void handleError(Throwable t) {
                    }
                });
    }

    @Override
    public void uploadClientInfo() {
        Map<String, Object> param = new HashMap<>();
        param.put("sourceId", 20);
        param.put("cid", pushService.getClientId());
        param.put("androidId", Settings.System.getString(contextRef.get().getContentResolver(), Settings.System.ANDROID_ID));
        param.put("oaId", "");
        // The result and any error are both discarded, so a failed upload has no effect on the
        // caller.
        dataService.addClientInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object response) {
                        handleUploadResult((BaseEntity) response);
                    }

                    public void handleUploadResult(BaseEntity result) {

                    }

                    @Override
                    public void handleError(Throwable t) {

                    }
                });


    }


    @Override
    public void showLoginPoint(Activity activity, LoginPointCallBack callBack) {
        // When no user is logged in, nothing is requested and the callback is never called.
        if (!UserInfoContainer.isLoggedIn()) {
            return;
        }
        dataService.addLoginPoint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object response) {
                        handleLoginPointResult((BaseEntity<LoginPointData>) response);
                    }

                    // onSuccess fires after handleLoginReward even when that method shows nothing,
                    // for example because the data is null or the streak is zero.
                    public void handleLoginPointResult(BaseEntity<LoginPointData> result) {
                        if (result.isSuccess()) {
                            handleLoginReward(result.getData(),activity);
                            if (callBack != null) {
                                callBack.onSuccess();
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onFail(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void handleError(Throwable t) {
                        // Transport errors report the throwable's message, which may be null,
                        // through onFail.
                        if (callBack != null) {
                            callBack.onFail(t.getMessage());
                        }
                    }
                });
    }

    private void handleLoginReward( LoginPointData loginPointData, Activity activity) {
        // The response arrives asynchronously, so a finishing or destroyed activity gets no screen
        // or toast.
        if (loginPointData == null || activity == null || activity.isFinishing() || activity.isDestroyed() ) {
            return;
        }

        if (loginPointData.continuousLoginNum <= 0) {
            return;
        }

        // With loginCirculatory 1 the screen always opens. Otherwise a streak of 1 to 7 opens it,
        // and a streak of 10 only shows a toast with the count 10.
        if (loginPointData.loginCirculatory == 1) {
            startLoginPointActivity(loginPointData,activity);
        } else if (loginPointData.continuousLoginNum <= 7) {
            startLoginPointActivity(loginPointData,activity);
        } else {
            ToastUtils.show("已连续签到"+loginPointData.continuousLoginNum+"天");
        }
    }

    private void startLoginPointActivity(LoginPointData model,Activity activity) {
        Intent intent = new Intent(activity,LoginPointActivity.class);
        // LoginPointActivity receives the whole LoginPointData under the "data" extra key.
        intent.putExtra("data",model);
        activity.startActivity(intent);

    }

}
