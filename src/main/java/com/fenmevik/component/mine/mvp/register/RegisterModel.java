/*
 * Implements the register model by passing each call to DataService. Each method fetches the
 * Retrofit service from the repository manager and returns its Observable unchanged, so
 * subscribing, threading and error handling are left to the caller.
 */
package com.fenmevik.component.mine.mvp.register;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity> sendVerifyCode(Map<String, Object> map) {
        // The service is looked up on each call rather than stored. The manager passed to the
        // constructor is the model's only state.
        return mRepositoryManager.obtainRetrofitService(DataService.class)
                .getVerifyCode(map);
    }

    @Override
    public Observable<BaseEntity<UserLoginBean>> register(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class)
                .registerByMobile(map);
    }

    @Override
    public Observable<BaseEntity> resetPassword(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class)
                .resetPassword(map);
    }
}
