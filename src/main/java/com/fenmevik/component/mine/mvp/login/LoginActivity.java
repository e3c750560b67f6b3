/*
 * Runs a login screen that offers phone and password login, third-party sign-in, and links to
 * registration, password reset and two web pages. Clicks go through onViewClicked to the
 * presenter, which answers through the LoginContract.LoginView callbacks. On success, saveUserInfo
 * stores the token, session and a rebuilt PersonalInfo, and then the screen finishes.
 * setupActivityComponent must run before use so the presenter, services and intent extras are in
 * place. The snsType field carries a third-party click through to a later bind request, and
 * onDestroy posts a LoginEvent when the screen was opened with type "linkLogin".
 */
package com.fenmevik.component.mine.mvp.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.event.LoginEvent;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.bindOauthActivity.BindOauthActivity;
import com.fenmevik.component.mine.mvp.login.di.DaggerLoginActivityComponent;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;
import com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/login_activity2")
public class LoginActivity extends BaseActivity<LoginPresenter> implements
        TextWatcher, LoginContract.LoginView {

    @BindView(R2.id.edit_tel)
    AppCompatEditText editTel;
    @BindView(R2.id.edit_pwd)
    AppCompatEditText editPwd;
    @BindView(R2.id.tv_login)
    AppCompatTextView tvLogin;
    @BindView(R2.id.iv_wb_login)
    AppCompatImageView weiboLogin;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "page_key")
    int page_key;

    @Autowired(name = "type")
    String type;
    String snsType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection comes first to supply mPresenter. ARouter injection then fills the two
        // services and the "type" and "page_key" extras.
        DaggerLoginActivityComponent.builder().appComponent(appComponent).loginView(this).build().inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_login_by_lanxi;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both fields share one watcher, so an edit in either one rechecks whether the login
        // button is enabled.
        editTel.addTextChangedListener(this);
        editPwd.addTextChangedListener(this);
    }


    @OnClick({R2.id.tv_login, R2.id.register, R2.id.forget_password, R2.id.iv_wx_login, R2.id.iv_qq_login, R2.id.iv_wb_login, R2.id.back, R2.id.iv_zw_login,
            R2.id.tv_agreement, R2.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_login) {
            // Values are trimmed and checked again here because onTextChanged only tests untrimmed
            // length. A phone field holding only spaces enables the button but sends no request.
            String tel = editTel.getText().toString().trim();
            String pwd = editPwd.getText().toString().trim();
            if (TextUtils.isEmpty(tel) || TextUtils.isEmpty(pwd)) {
                return;
            }
            // The keys "mobile" and "passwd" are the field names the presenter receives for
            // account login.
            Map<String, String> params = new HashMap<>();
            params.put("mobile", tel);
            params.put("passwd", pwd);
            mPresenter.loginByAccount(params);
        } else if (id == R.id.register) {
            // 进入注册页面
            ARouter.getInstance().build("/mine/register_and_update_pass_activity").withInt(RegisterAndUpdatePassActivity.INTENT_TYPE_KEY, RegisterAndUpdatePassActivity.TYPE_REGISTER).navigation();
        } else if (id == R.id.forget_password) {
            // 进入忘记页面
            ARouter.getInstance().build("/mine/register_and_update_pass_activity").withInt(RegisterAndUpdatePassActivity.INTENT_TYPE_KEY, RegisterAndUpdatePassActivity.TYPE_UPDATE_PASS).navigation();
        } else if (id == R.id.iv_wx_login) {
            // snsType is set before the presenter call so that onOauthBindRequired can pass on
            // which provider was used if a bind is requested.
            snsType = "weixin";
            mPresenter.loginByWeChat();
        } else if (id == R.id.iv_qq_login) {
            snsType = "qq";
            mPresenter.loginByQq();
        } else if (id == R.id.iv_wb_login) {
            snsType = "weibo";
            mPresenter.loginByWeibo();
        } else if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.iv_zw_login) {
            // After the page is handed to the dispatch service, this screen finishes at once and
            // does not wait for a result.
            dispatchNewsDetailService.openWebviewWithUserAgent(-1, "https://puser.zjzwfw.gov.cn/sso/mobile.do?action=oauth&scope=1&servicecode=YOUR_SERVICE_CODE&goto=https://p.media.example?sourceId=20", "newblue", "LoginActivity");
            finish();
        } else if (id == R.id.tv_agreement) {
            ARouter.getInstance()
                    .build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "https://h5.media.example/client/h5/userAgreement")
                    .withString("title", "用户协议")
                    .navigation();
        } else if (id == R.id.tv_privacy_policy) {
            ARouter.getInstance()
                    .build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "https://h5.media.example/client/h5/privacyPolicy")
                    .withString("title", "隐私政策")
                    .navigation();
        }

    }

    @Override
    protected void onDestroy() {
        // Only a screen opened with type "linkLogin" posts a LoginEvent, carrying the page_key it
        // was given. The post happens on every destroy, whether or not login succeeded.
        if (TextUtils.equals(type, "linkLogin")) {
            EventBusManager.getInstance().post(new LoginEvent(page_key));
        }
        super.onDestroy();
    }

    /**
     * Stores a successful login. It reports the user id, tracks a Login behavior with the session
     * id, saves the token, session and user id in UserConfigUtil, and replaces the cached
     * PersonalInfo before broadcasting a refresh event.
     */
    private void saveUserInfo(UserLoginBean content) {
        NewsBlueReportUtil.reportSimpleEvent(content.getUserId() + "");
        // 上报登录行为
        if (pointService != null) {
            pointService.trackBehavior(PointBehavior.Login, content.getSessionId(), 0L);
        }
        // The cached profile is cleared first and is set again only after the new one is fully
        // built.
        UserInfoContainer.setPersonalInfo(null);
        // A null or empty token is stored as an empty string.
        UserConfigUtil.setToken(TextUtils.isEmpty(content.getToken()) ? "" : content.getToken());
        UserConfigUtil.setSessionId(content.getSessionId());
        UserConfigUtil.setUserId(content.getUserId() + "");

        // The nested UserBean and HudongBean are created first, so the profile never holds a null
        // user or a null interaction section.
        PersonalInfo personalInfo = new PersonalInfo();
        PersonalInfo.UserBean user = new PersonalInfo.UserBean();
        PersonalInfo.UserBean.HudongBean hudong = new PersonalInfo.UserBean.HudongBean();
        personalInfo.setUser(user);
        personalInfo.getUser().setHudong(hudong);

        user.setUserId(content.getUserId());
        user.setAvatar(content.getAvatar());
        personalInfo.setSession_id(content.getSessionId());

        user.setNickname(content.getNickName());
        user.setMobile(content.getMobile());
        user.setUsedInvitationCode(content.getUsedInvitationCode());
        UserInfoContainer.setPersonalInfo(personalInfo);

        // 发送登录状态刷新事件
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
    }

    @Override
    public void onOauthUserLoaded(UserLoginBean content) {
        // Only the token and session id are stored here. Unlike in saveUserInfo, the profile stays
        // cleared and the user id is not touched.
        if (content != null) {
            UserInfoContainer.setPersonalInfo(null);
            UserConfigUtil.setToken(TextUtils.isEmpty(content.getToken()) ? "" : content.getToken());
            UserConfigUtil.setSessionId(content.getSessionId());
        }
    }

    @Override
    protected void onPause() {
        // Records the time of leaving this screen, in milliseconds, under "pause_login_activity".
        MMKVUtil.getInstance().put("pause_login_activity", System.currentTimeMillis());
        super.onPause();
    }

    @Override
    public void onOauthBindRequired(String openId, String accessToken, String token, String userId) {
        Intent intent = new Intent(LoginActivity.this, BindOauthActivity.class);
        intent.putExtra("sns_id", openId);
        intent.putExtra("sns_token", accessToken);
        // snsType comes from the last third-party button pressed. It is null if no such button was
        // pressed in this instance.
        intent.putExtra("sns_type", snsType);
        intent.putExtra("token", token);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void onLoginResult(BaseEntity<UserLoginBean> content) {

    }

    @Override
    public void onLoginSuccess(UserLoginBean content) {
        // The screen finishes even when content is null, so a success without data ends login
        // without saving anything.
        if (content != null) {
            saveUserInfo(content);
        }
        finish();
    }

    @Override
    public void onOauthLoginSuccess(UserLoginBean content) {
        if (content != null) {
            saveUserInfo(content);
        }
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button is enabled only when both fields hold at least one character, spaces
        // included. Otherwise it is grayed and unclickable.
        if (editTel.getText().toString().length() > 0 && editPwd.getText().toString().length() > 0) {
            tvLogin.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            tvLogin.setClickable(true);
        } else {
            tvLogin.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            tvLogin.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
