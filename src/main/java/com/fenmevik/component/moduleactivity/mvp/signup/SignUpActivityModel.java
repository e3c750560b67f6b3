/*
 * Turns the sign-up field map into a Retrofit call for the sign-up screen. The repository manager
 * comes in through the injected constructor. requestSignUp asks the manager for the data service
 * and returns the call without running it, so execution is left to the caller.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * ================================================
 * Model 层，用于请求网络数据
 * <p>
 * ================================================
 */
public class SignUpActivityModel extends BaseModel implements SignUpActivityContract.Model {

    @Inject
    public SignUpActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Call<BaseEntity> requestSignUp(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(SignUpActivityDataService.class).signUp(params);
    }
}
