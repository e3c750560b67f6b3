/*
 * Runs the login requests for a login view. Each network method subscribes on the io scheduler,
 * observes on the main thread, hides loading in doFinally and ties the request to the view's
 * lifecycle. The login methods then report a LOGIN analytics event before calling the view: remark
 * "1" on success, or "0" with the message on failure, named by login kind. The three platform
 * methods share loginCallback, which turns a platform result into an oauth request. Requests need
 * errorHandler to be injected first, because the subscribers use it.
 */
package com.fenmevik.component.mine.mvp.login;

import android.app.Activity;
import android.text.TextUtils;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;
import com.fenmevik.component.mine.mvp.login.utils.OauthUtil;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.LoginView> {
	/**
	 * Set by field injection after the constructor, so it is null there. The
	 * ErrorHandleSubscribers below receive it.
	 */
	@Inject
	RxErrorHandler errorHandler;

	@Inject
	public LoginPresenter(LoginContract.Model model, LoginContract.LoginView rootView) {
		super(model, rootView);
	}


	/**
	 * Success goes to onLoginSuccess with the data, while a failed reply only toasts its message.
	 * Stream errors are left to ErrorHandleSubscriber.
	 */
	public void loginByAccount(Map<String, String> map) {
		// doFinally sits after observeOn, so hideLoading runs on the main thread once the stream
		// ends or is disposed.
		mModel.loginByAccount(map).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(this::hideLoadingAfterAccountLogin)
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber(errorHandler) {
					@Override
					public void onNext(Object entity) {
						handleAccountLoginResult((BaseEntity) entity);
					}

					public void handleAccountLoginResult(BaseEntity<UserLoginBean> accountLoginResult) {
						if (accountLoginResult.isSuccess()) {
							// The method name comes from the captured request map: a non-null
							// "passwd" gives "密码", otherwise "CAPTCHA". For example, a map with
							// mobile and passwd reports "密码".
							GsManagerReportUtil.onEvent(new GsReportData()
									.setActionType(NewBlueReportActionType.LOGIN)
									.setOnlyNewBlueEvent(true)
									.setEventRemark("1")
									.setEventIndex(0)
									.setEventObjectName(map.get("passwd") != null ? "密码" : "CAPTCHA"));
							mRootView.onLoginSuccess(accountLoginResult.getData());
						} else {
							GsManagerReportUtil.onEvent(new GsReportData()
									.setActionType(NewBlueReportActionType.LOGIN)
									.setOnlyNewBlueEvent(true)
									.setEventRemark("0")
									.setEventIndex(0)
									.setEventObjectName(map.get("passwd") != null ? "密码" : "CAPTCHA")
									.setEventTag(accountLoginResult.getMsg()));
							ToastUtils.show(accountLoginResult.getMsg());
						}
					}
				});
	}

	private void hideLoadingAfterAccountLogin() throws Exception {
		mRootView.hideLoading();
	}


	/**
	 * Sends the SMS code request and only toasts the outcome; it reports no analytics and calls no
	 * view callback.
	 */
	public void sendSmsCode(Map<String, Object> map) {
		mModel
				.sendSmsCode(map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(this::hideLoadingAfterSendCode)
				.compose(RxLifecycleUtils.bindToLifecycle(
						mRootView))
				.subscribe(new ErrorHandleSubscriber(errorHandler) {
					@Override
					public void onNext(Object entity) {
						handleSmsResult((BaseEntity) entity);
					}

					public void handleSmsResult(BaseEntity sendMsgResult) {
						if (sendMsgResult.isSuccess()) ToastUtils.show("验证码发送成功");
						else ToastUtils.show(sendMsgResult.getMsg());
					}
				});


	}

	private void hideLoadingAfterSendCode() throws Exception {
		mRootView.hideLoading();
	}

	/**
	 * Fast login hands every reply, success or not, to onLoginResult, and turns stream errors into
	 * one as well.
	 */
	public void loginByFastLogin(Map<String, String> map) {
		mModel
				.loginByFastLogin(map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(this::hideLoadingAfterFastLogin)
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber(errorHandler) {
					@Override
					public void onNext(Object entity) {
						handleFastLoginResult((BaseEntity) entity);
					}

					public void handleFastLoginResult(BaseEntity<UserLoginBean> fastLoginResult) {
						if (fastLoginResult.isSuccess()) {
							GsManagerReportUtil.onEvent(new GsReportData()
									.setActionType(NewBlueReportActionType.LOGIN)
									.setOnlyNewBlueEvent(true)
									.setEventRemark("1")
									.setEventIndex(0)
									.setEventObjectName("FAST_LOGIN"));
						} else {
							GsManagerReportUtil.onEvent(new GsReportData()
									.setActionType(NewBlueReportActionType.LOGIN)
									.setOnlyNewBlueEvent(true)
									.setEventRemark("0")
									.setEventIndex(0)
									.setEventObjectName("FAST_LOGIN")
									.setEventTag(fastLoginResult.getMsg()));
						}
						mRootView.onLoginResult(fastLoginResult);
					}

					@Override
					public void onError(Throwable t) {
						// super.onError keeps the shared error handling. A failure is then
						// reported, and a new entity with code -1 and the throwable's message goes
						// to the same view callback, so the view ends the flow in one place.
						super.onError(t);
						GsManagerReportUtil.onEvent(new GsReportData()
								.setActionType(NewBlueReportActionType.LOGIN)
								.setOnlyNewBlueEvent(true)
								.setEventRemark("0")
								.setEventIndex(0)
								.setEventObjectName("FAST_LOGIN")
								.setEventTag(t.getMessage()));
						BaseEntity<UserLoginBean> loginBaseEntity = new BaseEntity<>();
						loginBaseEntity.setCode(-1);
						loginBaseEntity.setMsg(t.getMessage());

						mRootView.onLoginResult(loginBaseEntity);
					}


				});
	}

	private void hideLoadingAfterFastLogin() throws Exception {
		mRootView.hideLoading();
	}

	/**
	 * Each platform method passes its account code (0, 2 or 1), which comes back in
	 * loginCallback.onSuccess. mRootView must be an Activity, or the cast throws.
	 */
	public void loginByWeChat() {
		OauthUtil.loginByPlatform(0, (Activity) mRootView, loginCallback);
	}

	public void loginByWeibo() {
		OauthUtil.loginByPlatform(2, (Activity) mRootView, loginCallback);
	}

	public void loginByQq() {
		OauthUtil.loginByPlatform(1, (Activity) mRootView, loginCallback);
	}

	/**
	 * Mirrors account login but always reports "CAPTCHA".
	 */
	public void loginByCaptcha(Map<String, String> map) {
		mModel
				.loginByCaptcha(map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(this::hideLoadingAfterCaptchaLogin)
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber(errorHandler) {
					@Override
					public void onNext(Object entity) {
						handleCaptchaLoginResult((BaseEntity) entity);
					}

					public void handleCaptchaLoginResult(BaseEntity<UserLoginBean> loginResult) {
						if (loginResult.isSuccess()) {
							GsManagerReportUtil.onEvent(new GsReportData()
									.setActionType(NewBlueReportActionType.LOGIN)
									.setOnlyNewBlueEvent(true)
									.setEventRemark("1")
									.setEventIndex(0)
									.setEventObjectName("CAPTCHA"));
							mRootView.onLoginSuccess(loginResult.getData());
						} else {
							GsManagerReportUtil.onEvent(new GsReportData()
									.setActionType(NewBlueReportActionType.LOGIN)
									.setOnlyNewBlueEvent(true)
									.setEventRemark("0")
									.setEventObjectName("CAPTCHA")
									.setEventIndex(0)
									.setEventTag(loginResult.getMsg()));
							ToastUtils.show(loginResult.getMsg());
						}
					}
				});
	}

	private void hideLoadingAfterCaptchaLogin() throws Exception {
		mRootView.hideLoading();
	}


	/**
	 * Shared by the three platform methods. It holds no state of its own, so each success builds a
	 * new request map.
	 */
	private OauthUtil.LoginCallback loginCallback = new OauthUtil.LoginCallback() {
		@Override
		public void onSuccess(String openId, String accessToken, long expired, int account) {
			String eventName = "";
			Map<String, String> map = new HashMap<>();
			map.put("accessToken", accessToken);

			// The key for the id depends on account: 1 puts it under "openid", 2 under "uid" and 0
			// under "unionid". For example, account 2 with openId "a" and expired 7200 sends
			// accessToken, uid "a", type "2" and expiresIn "7200". Any other value adds no id key
			// and reports an empty name.
			if (account == 1) {
				eventName = "QQ";
				map.put("openid", openId);
			}
			if (account == 2) {
				eventName = "WB";
				map.put("uid", openId);
			}
			if (account == 0) {
				eventName = "WX";
				map.put("unionid", openId);
			}

			map.put("type", account + "");
			map.put("expiresIn", expired + "");
			// Copied into a final local so the anonymous observer can read it.
			final String reportTag = eventName;
			// Inside this callback, this refers to the callback, so the doFinally reference uses
			// its own hideLoadingAfterOauth.
			mModel
					.loginByOauth(map)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doFinally(this::hideLoadingAfterOauth)
					.compose(RxLifecycleUtils.bindToLifecycle(mRootView))//请求与View周期同步
					.subscribe(new BaseObserver() {
						// A stream error toasts its message and reports a failure under the
						// platform name.
						@Override
						public void handleError(Throwable t) {
							ToastUtils.show(t.getMessage());
							GsManagerReportUtil.onEvent(new GsReportData()
									.setActionType(NewBlueReportActionType.LOGIN)
									.setOnlyNewBlueEvent(true)
									.setEventRemark("0")
									.setEventIndex(0)
									.setEventObjectName(reportTag)
									.setEventTag(t.getMessage()));
						}

						@Override
						public void handleNext(Object o) {
							handleOauthLoginResult((BaseEntity) o);
						}

						public void handleOauthLoginResult(BaseEntity<UserLoginBean> loginResult) {
							if (loginResult.isSuccess()) {
								GsManagerReportUtil.onEvent(new GsReportData()
										.setActionType(NewBlueReportActionType.LOGIN)
										.setOnlyNewBlueEvent(true)
										.setEventRemark("1")
										.setEventIndex(0)
										.setEventObjectName(reportTag));
								UserLoginBean loginResultBean = loginResult.getData();
								// Null data returns after the success event is sent, with no view
								// callback.
								if (loginResultBean == null) return;
								// An isBindMobile of 0 makes the view first get the user, then an
								// onOauthBindRequired call with openId, accessToken, the returned
								// token and the user id as text. Any other value goes to
								// onOauthLoginSuccess.
								if (loginResultBean.getIsBindMobile() == 0) {
									mRootView.onOauthUserLoaded(loginResultBean);
									mRootView.onOauthBindRequired(openId, accessToken, loginResultBean.getToken(), loginResultBean.getUserId() + "");
								} else {
									mRootView.onOauthLoginSuccess(loginResultBean);
								}
							} else {
								// An empty message skips the toast, but the failure is still
								// reported.
								if (!TextUtils.isEmpty(loginResult.getMsg())) {
									ToastUtils.show(loginResult.getMsg());
								}
								GsManagerReportUtil.onEvent(new GsReportData()
										.setActionType(NewBlueReportActionType.LOGIN)
										.setOnlyNewBlueEvent(true)
										.setEventRemark("0")
										.setEventIndex(0)
										.setEventObjectName(reportTag)
										.setEventTag(loginResult.getMsg()));
							}
						}
					});
		}

		// A platform failure does nothing here: no request is sent and this class does not hide
		// loading.
		@Override
		public void onFailure(String code) {
		}

		private void hideLoadingAfterOauth() throws Exception {
			mRootView.hideLoading();
		}
	};
}
