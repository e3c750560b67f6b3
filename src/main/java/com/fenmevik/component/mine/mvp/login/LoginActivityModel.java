/*
 * Turns each login-related request into a Retrofit call on DataService: account, fast, captcha and
 * third-party login, plus sending an SMS code. Each method passes the caller's parameter map
 * straight through and returns the Observable without subscribing, so the request runs only when
 * the presenter subscribes.
 */
package com.fenmevik.component.mine.mvp.login;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.http.Body;

public class LoginActivityModel extends BaseModel implements LoginContract.Model {
    @Inject
    public LoginActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<UserLoginBean>> loginByAccount(@Body Map<String, String> params) {
        // Every method gets the service from the repository manager on each call instead of
        // keeping it in a field.
        return mRepositoryManager.obtainRetrofitService(DataService.class).login(params);
    }

    @Override
    public Observable<BaseEntity<UserLoginBean>> loginByFastLogin(@Body Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).flashLogin(params);
    }

    @Override
    public Observable<BaseEntity<UserLoginBean>> loginByCaptcha(@Body Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).captchaLogin(params);
    }

    @Override
    public Observable<BaseEntity<UserLoginBean>> loginByOauth(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).thirdPartyLogin(params);
    }

    /**
     * Unlike the login calls, this one takes Object values and returns a BaseEntity with no typed
     * payload.
     */
    @Override
    public Observable<BaseEntity> sendSmsCode(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).getVerifyCode(params);
    }

}
