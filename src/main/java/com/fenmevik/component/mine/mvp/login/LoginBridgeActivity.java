/*
 * Runs the one-key login. It applies the auth page theme, opens the auth page and, once a login
 * token arrives, sends it through the presenter's fast login. The reply comes back to
 * onLoginResult. On success it stores the session and user data, posts
 * "event_refresh_login_status" and starts auto login. On failure, or when the auth page cannot
 * open, it routes to "/mine/login_activity3". setupActivityComponent must run before initData,
 * because the callbacks use mPresenter and the routed fields.
 */
package com.fenmevik.component.mine.mvp.login;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.login.di.DaggerLoginActivityComponent;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;
import com.fenmevik.component.mine.utils.SyConfigUtils;
import com.fenmevik.res.AppConfig;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/mine/login_activity")
public class LoginBridgeActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {

	/**
	 * ARouter looks this up by route path during injection. persistLoginInfo checks it for null
	 * before tracking the login.
	 */
	@Autowired(name = "/mine/PointServiceSetting")
	PointService pointService;

	// 为 true 时，授权页拉起失败后不再跳转到其他登录页
	@Autowired(name = "key_str1")
	boolean jump;

	@Autowired(name = "/mine/service/auto_login")
	MineService mineService;

	@BindView(R.id.progressBar)
	ProgressBar progressBar;

	/**
	 * Dagger first injects mPresenter with this activity as the view, then ARouter fills jump,
	 * pointService and mineService. Both must finish before initData, whose callbacks read them.
	 */
	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerLoginActivityComponent
				.builder()
				.appComponent(appComponent)
				.loginView(this)
				.build()
				.inject(this);
		ARouter.getInstance().inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.mine_activity_login_bridge;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// 设置授权页的界面配置
		OneKeyLoginManager.getInstance().setAuthThemeConfig(SyConfigUtils.buildUiConfig(getApplicationContext(), new SyConfigUtils.OnSyClickListenser() {
			// A click in the auth page UI opens "/mine/login_activity3" with AppConfig.loginJump
			// as "key_str1" and "key_str2" set to true. It finishes neither this activity nor the
			// auth page.
			@Override
			public void onClick() {
				ARouter.getInstance().build("/mine/login_activity3")
						.withBoolean("key_str1", AppConfig.loginJump)
						.withBoolean("key_str2", true)
						.navigation();
			}

		}), null);

		// Runs after setAuthThemeConfig so the opened auth page uses that config.
		startOneKeyLogin(this);

		// 监听授权页控件事件
		OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
			@Override
			public void ActionListner(int id, int action, String json) {
				System.out.println();
			}
		});
	}

	/**
	 * Registers two listeners in one call. The first gets the result of opening the auth page; the
	 * second gets the login result, whose result string is read as JSON.
	 */
	public void startOneKeyLogin(Activity activity) {
		OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
			@Override
			public void getOpenLoginAuthStatus(int code, String result) {
				try {
					// Any code but 1000 closes the auth page, removes all listeners, routes to the
					// fallback login unless jump is true, and finishes activity. For example, with
					// jump true a code of 1001 only finishes.
					if (code != 1000) {
						OneKeyLoginManager.getInstance().finishAuthActivity();
						OneKeyLoginManager.getInstance().removeAllListener();
						if (!jump) {
							ARouter.getInstance().build("/mine/login_activity3").withBoolean("key_str1", AppConfig.loginJump).navigation();
						}
						if (activity != null) {
							activity.finish();
						}
					}
					progressBar.setVisibility(View.GONE);

				} catch (Exception e) {
					// An exception thrown before the progress bar line, such as one from routing,
					// is printed and swallowed, so the bar stays visible.
					e.printStackTrace();
				}
			}
		}, new OneKeyLoginListener() {
			@Override
			public void getOneKeyLoginStatus(int code, String result) {
				try {
					// Code 1000 sends the token. Any other code finishes first and then toasts
					// "innerDesc"; if result is not JSON, the catch runs and no toast shows.
					if (code == 1000) {
						submitOneKeyToken(code, result, System.currentTimeMillis());
					} else {
						finish();
						ToastUtils.showMessage(new JSONObject(result).optString("innerDesc"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Reads "token" from the result JSON and posts it with appType "android" and the device id. A
	 * missing token throws JSONException, which is printed, and no request is sent.
	 */
	private void submitOneKeyToken(int resultCode, String result, long requestTime) {
		try {
			String token = new JSONObject(result).getString("token");
			Map<String, String> params = new HashMap<>();
			params.put("token", token);
			params.put("appType", "android");
			String deviceId;
			deviceId = AppUtil.getDeviceId(this);
			params.put("deviceId", deviceId);
			mPresenter.loginByFastLogin(params);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Receives server replies and also stream errors that the presenter wraps as an entity.
	 * Success stores the login; failure toasts and opens the fallback login regardless of jump. In
	 * both cases the auth page is closed, its listeners are removed and the activity finishes.
	 */
	@Override
	public void onLoginResult(BaseEntity<UserLoginBean> entity) {
		if (entity.isSuccess()) {
			if (entity != null)
				persistLoginInfo(entity.getData());
		} else {
			ToastUtils.show("登录失败，请尝试别的登录方式");
			ARouter.getInstance().build("/mine/login_activity3").withBoolean("key_str1", AppConfig.loginJump).navigation();
		}
		OneKeyLoginManager.getInstance().finishAuthActivity();
		OneKeyLoginManager.getInstance().removeAllListener();
		finish();
	}


	/**
	 * Left empty because this activity only starts fast login, which reports through
	 * onLoginResult.
	 */
	@Override
	public void onOauthLoginSuccess(UserLoginBean data) {

	}

	@Override
	public void onOauthBindRequired(String openId, String accessToken, String loginToken, String userId) {
	}

	@Override
	public void onOauthUserLoaded(UserLoginBean data) {
	}

	@Override
	public void onLoginSuccess(UserLoginBean data) {
	}


	/**
	 * Clears the cached PersonalInfo, saves the token, session id and user id, and rebuilds
	 * PersonalInfo from the login. Only then does it post the refresh event and start auto login,
	 * so subscribers see the new token.
	 */
	private void persistLoginInfo(UserLoginBean login) {

		NewsBlueReportUtil.reportSimpleEvent(login.getUserId() + "");

		if (pointService != null)
			pointService.trackBehavior(PointBehavior.Login, login.getSessionId(), 0L);
		//清空当前用户信息
		UserInfoContainer.setPersonalInfo(null);
		//添加token等数据
		UserConfigUtil.setToken(TextUtils.isEmpty(login.getToken()) ? "" : login.getToken());
		UserConfigUtil.setSessionId(login.getSessionId());
		UserConfigUtil.setUserId(login.getUserId() + "");
		PersonalInfo personalInfo = new PersonalInfo();
		PersonalInfo.UserBean userBean = new PersonalInfo.UserBean();
		// An empty hudong bean is attached so the new user bean carries a non-null one.
		PersonalInfo.UserBean.HudongBean hudongBean = new PersonalInfo.UserBean.HudongBean();
		personalInfo.setUser(userBean);
		personalInfo.getUser().setHudong(hudongBean);
		userBean.setUserId(login.getUserId());
		userBean.setAvatar(login.getAvatar());
		personalInfo.setSession_id(login.getSessionId());
		userBean.setNickname(login.getNickName());
		userBean.setUsedInvitationCode(login.getUsedInvitationCode());
		userBean.setMobile(login.getMobile());

		UserInfoContainer.setPersonalInfo(personalInfo);

		//刷新登录和退出状态
		EventBus.getDefault().post(new Object(), "event_refresh_login_status");
		//自动登录
		mineService.autoLogin();

	}

	/**
	 * Finishes only when a non-empty token is stored, as happens right after persistLoginInfo. An
	 * empty token leaves the activity open.
	 */
	@Subscriber(tag = "event_refresh_login_status")
	public void updateUserStatus(Object obj) {
		if (!TextUtils.isEmpty(UserConfigUtil.getToken())) {
			OneKeyLoginManager.getInstance().finishAuthActivity();
			OneKeyLoginManager.getInstance().removeAllListener();
			finish();
		}
	}


}
