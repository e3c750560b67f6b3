package com.fenmevik.component.moduleactivity.mvp.signup;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import retrofit2.Call;

/**
 * ================================================
 * {@link IModel} 和 {@link IView} 的实现类必须持有此接口
 * 使 {@link IModel} 和 {@link IView} 规范化
 * <p>
 * ================================================
 */
public interface SignUpActivityContract {
    /**
     * Implemented by SignUpActivity. The presenter calls onSignUpSuccess only while
     * getHostActivity is non-null.
     */
    interface View extends IView {

        Activity getHostActivity();

        void onSignUpSuccess();

    }

    interface Model extends IModel {
        /**
         * Returns a Retrofit call that has not run yet; the caller decides when to enqueue it.
         */
        Call<BaseEntity> requestSignUp(Map<String,String> params);
    }
}
