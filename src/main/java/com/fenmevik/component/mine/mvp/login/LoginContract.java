/*
 * Pairs the login model with the view callbacks the presenter drives from its results. Each of the
 * model's five methods returns an Observable of BaseEntity for one request, and every model
 * argument is a map of request fields.
 */
package com.fenmevik.component.mine.mvp.login;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;

public interface LoginContract {

	interface Model extends IModel {

		/**
		 * 发送短信验证码
		 */
		Observable<BaseEntity> sendSmsCode(@Body Map<String, Object> data);

		/**
		 * 短信验证码登录
		 */
		Observable<BaseEntity<UserLoginBean>> loginByCaptcha(@Body Map<String, String> data);

		/**
		 * 账号登录
		 */
		Observable<BaseEntity<UserLoginBean>> loginByAccount(@Body Map<String, String> data);


		/**
		 * 快速登录
		 */
		Observable<BaseEntity<UserLoginBean>> loginByFastLogin(@Body Map<String, String> data);


		/**
		 * 第三方登录
		 */
		Observable<BaseEntity<UserLoginBean>> loginByOauth(
				Map<String, String> data
		);

	}

	/**
	 * onLoginResult gets the whole entity, success or failure, from fast login. The other four
	 * receive unwrapped login data from the account, captcha and platform flows.
	 */
	interface LoginView extends IView {
		void onLoginResult(BaseEntity<UserLoginBean> entity);

		void onOauthUserLoaded(UserLoginBean entity);

		void onOauthBindRequired(String openId, String accessToken, String token, String userId);

		void onLoginSuccess(UserLoginBean loginResult);

		void onOauthLoginSuccess(UserLoginBean loginResult);
	}
}
