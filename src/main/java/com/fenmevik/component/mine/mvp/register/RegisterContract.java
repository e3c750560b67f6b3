/*
 * Defines the contract between the register screen, its presenter and its model. RegisterView
 * holds the results the presenter reports back to the screen. Model holds the three network calls,
 * each returning an Observable of the server's BaseEntity reply.
 */
package com.fenmevik.component.mine.mvp.register;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;

public interface RegisterContract {
    /**
     * Callbacks the screen implements; the activity acts on registration success and on a
     * successful password reset.
     */
    interface RegisterView extends IView {
        void onRegisterSuccess(UserLoginBean userLoginBean);
        void onResetPasswordResult(boolean success);
        void onVerifyCodeSent(boolean sent);
    }

    interface Model extends IModel {
        Observable<BaseEntity> sendVerifyCode(@Body Map<String, Object> map);

        Observable<BaseEntity<UserLoginBean>> register(@Body Map<String, String> map);

        Observable<BaseEntity> resetPassword(@FieldMap Map<String, String> map);

    }
}
