/*
 * Login screen offering SMS-code, password and third-party login; it drives LoginPresenter and
 * receives results through the LoginContract.LoginView callbacks. setupActivityComponent fills
 * routed fields and the presenter. initData then reads those fields to hide buttons, creates the
 * two login forms and shows the code form. A tab click animates one form out and the other in.
 * Successful logins store session and user data through saveLoginInfo before the screen closes,
 * and onDestroy can post a LoginEvent for linked logins.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.fenmevik.component.commonpage.event.LoginEvent;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage.BindOauthSecondActivity;
import com.fenmevik.component.mine.mvp.login.LoginContract;
import com.fenmevik.component.mine.mvp.login.LoginPresenter;
import com.fenmevik.component.mine.mvp.login.di.DaggerLoginActivityComponent;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;
import com.fenmevik.component.mine.mvp.login.secondpage.view.SecondPasswordLoginView;
import com.fenmevik.component.mine.mvp.login.secondpage.view.SecondVerifyLoginView;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;

import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 登录页
 */
@Route(path = "/mine/login_activity3")
public class LoginSecondActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {


    /**
     * Set by the third-party login clicks (weixin, qq, weibo) and forwarded as sns_type when a
     * bind is required; it stays null until one of them is clicked.
     */
    String loginType;
    @BindView(R2.id.mine_activity_second_login_containerId)
    FrameLayout container;
    @BindView(R2.id.mine_second_activity_verify_login_to_passloginId)
    TextView tabLoginModeTextView;
    @BindView(R2.id.mine_second_activity_verify_login_to_registerId)
    TextView tabRegistTextView;
    @BindView(R2.id.mine_second_activity_sy)
    TextView mine_second_activity_sy;
    @BindView(R2.id.bottom_login_type)
    LinearLayout bottom_login_type;
    @BindView(R2.id.iv_wb_login)
    TextView tvWbLogin;
    @BindView(R2.id.iv_qq_login)
    TextView tvQQLogin;

    /**
     * Created in initData. Only one of the two forms is attached to container at a time, and the
     * mode toggle uses this to detect a running animation.
     */
    SecondVerifyLoginView verifyLoginView;
    SecondPasswordLoginView passwordLoginView;
    /**
     * currentMode starts at 1, equal to passwordMode, while the code form is shown; each completed
     * toggle flips it between 1 and 2.
     */
    int currentMode = 1;//当前的登录模式
    int passwordMode = 1;
    int verifyMode = 2;
    /**
     * Built by setupAnimations; each hide animator ends by swapping the forms and starting the
     * matching show animator.
     */
    AnimatorSet showVerifyAnimator;
    AnimatorSet hideVerifyAnimator;
    AnimatorSet showPasswordAnimator;
    AnimatorSet hidePasswordAnimator;


    /**
     * Filled from intent extras by ARouter.inject in setupActivityComponent and read in initData
     * to decide which buttons show.
     */
    @Autowired(name = "key_str1")
    boolean loginRegistrationMerge;//是否是登录注册合并

    @Autowired(name = "key_str2")
    boolean showSy;

    @Autowired(name = "/mine/service/auto_login")
    MineService mineService;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * A type equal to linkLogin makes onDestroy post a LoginEvent carrying page_key; a missing
     * type is null and posts nothing.
     */
    @Autowired(name = "type")
    String type;
    @Autowired(name = "page_key")
    int page_key;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * ARouter injection runs first so routed fields are set before initData. The component then
     * needs both appComponent and this view, and inject() assigns mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        ARouter.getInstance().inject(LoginSecondActivity.this);
        DaggerLoginActivityComponent
                .builder()
                .appComponent(appComponent)
                .loginView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_second_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE marks the window content as secure, so the system blocks screenshots of this
        // login form and its display on non-secure screens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        if (showSy) {
            mine_second_activity_sy.setVisibility(View.VISIBLE);
        } else {
            mine_second_activity_sy.setVisibility(View.GONE);
        }

        //如果是合并的注册登陆，则隐藏密码登陆和注册按钮
        if (loginRegistrationMerge) {
            // Example: with merge true and showSy false, both tab buttons and the bottom bar are
            // hidden. With merge true and showSy true, the bottom bar stays. With merge false,
            // none of these are hidden.
            tabLoginModeTextView.setVisibility(View.GONE);
            tabRegistTextView.setVisibility(View.GONE);
        }
        //注册登录合并状态下，如果没有展示右上角按钮则隐藏底部登录方式栏
        if (!showSy && loginRegistrationMerge) {
            bottom_login_type.setVisibility(View.GONE);
        }

        verifyLoginView = new SecondVerifyLoginView(this);
        passwordLoginView = new SecondPasswordLoginView(this);
        // Both forms must exist before this call, because each animator targets one of them.
        setupAnimations();
        verifyLoginView.setOnSecondVerifyLoginClicked(new SecondVerifyLoginView.OnSecondVerifyLoginClicked() {
            @Override
            public void onSendCode(Map<String, Object> map) {
                mPresenter.sendSmsCode(map);
            }

            @Override
            public void onSubmit(Map<String, String> map) {
                //执行密码登录
                if (loginRegistrationMerge) {
                    // With merged login and registration, the code form logs in by captcha;
                    // otherwise the same form data goes to loginByAccount.
                    mPresenter.loginByCaptcha(map);
                } else {
                    mPresenter.loginByAccount(map);
                }
            }
        });
        passwordLoginView.setOnSecondPasswordLoginClicked(map -> login(map));
        // Only the code form is attached at start; the password form is added when the first
        // toggle animation ends.
        container.addView(verifyLoginView);
    }

    private void login(Map map) {
        mPresenter.loginByAccount(map);
    }


    /**
     * Subscribed to the tag that saveLoginInfo posts, so a completed login closes this screen.
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void finish(Object obj) {
        finish();
    }

    @OnClick({R2.id.mine_second_activity_verify_login_to_passloginId, R2.id.mine_second_activity_verify_login_to_registerId,
            R2.id.mine_second_activity_sy, R2.id.iv_wb_login, R2.id.iv_qq_login, R2.id.iv_wx_login, R2.id.iv_zw_login})
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.mine_second_activity_verify_login_to_passloginId) {
            // Example: at start currentMode is 1 and the password form is detached, so the first
            // click sets 2, relabels the tab and hides the code form. A second click during that
            // 300 ms animation finds the code form still attached and does nothing. Once the swap
            // finishes, the next click takes the other branch and reverses it.
            if (currentMode == passwordMode && passwordLoginView.getParent() == null) {
                currentMode = verifyMode;
                tabLoginModeTextView.setText("验证码登录 >");
                hideVerifyAnimator.start();
            } else if (currentMode == verifyMode && verifyLoginView.getParent() == null) {//切换到验证码登录
                currentMode = passwordMode;
                tabLoginModeTextView.setText("密码登录 >");
                hidePasswordAnimator.start();
            }
        } else if (id == R.id.mine_second_activity_verify_login_to_registerId) {
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt("IntentType", RegisterAndForgetActivity.registerType)
                    .navigation();
        } else if (id == R.id.iv_wx_login) {
            loginType = "weixin";
            mPresenter.loginByWeChat();

        } else if (id == R.id.iv_qq_login) {
            loginType = "qq";
            mPresenter.loginByQq();

        } else if (id == R.id.iv_wb_login) {
            loginType = "weibo";
            mPresenter.loginByWeibo();
        } else if (id == R.id.iv_zw_login) {
            // Opens a titled web page through the common page service.
            dispatchNewsDetailService.openWebviewWithTitle(-1, "https://puser.zjzwfw.gov.cn/sso/mobile.do?action=oauth&scope=1&servicecode=YOUR_SERVICE_CODE&goto=https://portal.example?sourceId=20", "", "newblue", "LoginSecondActivity");
        } else if (id == R.id.mine_second_activity_sy) {
            // The top-right button simply closes this screen.
            finish();
        }


    }

    /**
     * Each animator moves its form 100 pixels vertically and fades it over 300 ms. Hide runs from
     * 0 to 100 and from opaque to clear; show runs the reverse.
     */
    private void setupAnimations() {//设置登录模式切换动画
        showVerifyAnimator = new AnimatorSet();
        showVerifyAnimator.playTogether(
                ObjectAnimator.ofFloat(verifyLoginView, "translationY", 100.0f, 0.0f),
                ObjectAnimator.ofFloat(verifyLoginView, "Alpha", 0.0f, 1.0f));
        showVerifyAnimator.setDuration(300);

        hideVerifyAnimator = new AnimatorSet();
        hideVerifyAnimator.playTogether(
                ObjectAnimator.ofFloat(verifyLoginView, "translationY", 0.0f, 100.0f),
                ObjectAnimator.ofFloat(verifyLoginView, "Alpha", 1.0f, 0.0f));
        hideVerifyAnimator.setDuration(300);

        showPasswordAnimator = new AnimatorSet();
        showPasswordAnimator.playTogether(
                ObjectAnimator.ofFloat(passwordLoginView, "translationY", 100.0f, 0.0f),
                ObjectAnimator.ofFloat(passwordLoginView, "Alpha", 0.0f, 1.0f));
        showPasswordAnimator.setDuration(300);

        hidePasswordAnimator = new AnimatorSet();
        hidePasswordAnimator.playTogether(
                ObjectAnimator.ofFloat(passwordLoginView, "translationY", 0.0f, 100.0f),
                ObjectAnimator.ofFloat(passwordLoginView, "Alpha", 1.0f, 0.0f));
        hidePasswordAnimator.setDuration(300);

        // Only the hide animators have listeners. When one ends, it detaches the faded form,
        // attaches the other and plays its show animation, which starts from the hidden
        // translation and alpha.
        hideVerifyAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(verifyLoginView);
                container.addView(passwordLoginView);
                showPasswordAnimator.start();
            }
        });

        hidePasswordAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(passwordLoginView);
                container.addView(verifyLoginView);
                showVerifyAnimator.start();
            }
        });

    }

    @Override
    public void onOauthUserLoaded(UserLoginBean userLoginBean) {
        // A non-null result clears cached personal info and the token and keeps only the returned
        // session id; a null result changes nothing.
        if (userLoginBean != null) {
            UserInfoContainer.setPersonalInfo(null);
            UserConfigUtil.setToken("");
            UserConfigUtil.setSessionId(userLoginBean.getSessionId());
        }
    }

    @Override
    public void onOauthBindRequired(String snsId, String snsToken, String token, String userId) {
        // Opens the bind screen with the third-party credentials, the loginType from the last
        // third-party click, and hide_password set.
        Intent intent = new Intent(this, BindOauthSecondActivity.class);
        intent.putExtra("sns_id", snsId);
        intent.putExtra("sns_token", snsToken);
        intent.putExtra("sns_type", loginType);//微信/qq/微博
        intent.putExtra("token", token);
        intent.putExtra("userId", userId);
        intent.putExtra("hide_password", true);
        startActivity(intent);
    }

    @Override
    public void onLoginResult(BaseEntity<UserLoginBean> entity) {

    }

    @Override
    public void onLoginSuccess(UserLoginBean userLoginBean) {
        // A null result skips saving but still finishes the screen; onOauthLoginSuccess behaves
        // the same.
        if (null != userLoginBean)
            saveLoginInfo(userLoginBean);
        finish();
    }

    @Override
    public void onOauthLoginSuccess(UserLoginBean userLoginBean) {
        if (null != userLoginBean)
            saveLoginInfo(userLoginBean);
        finish();
    }

    /**
     * Order: report and track the login, clear then refill the token, session and user id, and
     * build a fresh PersonalInfo. Then it broadcasts the refresh event, closes the one-key login
     * page and uploads client info.
     */
    private void saveLoginInfo(UserLoginBean userLoginBean) {
        NewsBlueReportUtil.reportSimpleEvent("" + userLoginBean.getUserId());
        // Tracking is skipped when the point service was not resolved.
        if(pointService != null) {
            pointService.trackBehavior(PointBehavior.Login, userLoginBean.getSessionId(), 0);
        }
        UserInfoContainer.setPersonalInfo(null);
        // A null or empty token is stored as an empty string.
        UserConfigUtil.setToken(TextUtils.isEmpty(userLoginBean.getToken()) ? "" : userLoginBean.getToken());
        UserConfigUtil.setSessionId(userLoginBean.getSessionId());
        UserConfigUtil.setUserId(userLoginBean.getUserId() + "");
        // PersonalInfo is rebuilt from the login bean, with a new, empty HudongBean attached to
        // its user.
        PersonalInfo personalInfoEntity = new PersonalInfo();
        PersonalInfo.UserBean userBean = new PersonalInfo.UserBean();
        PersonalInfo.UserBean.HudongBean hudongBean = new PersonalInfo.UserBean.HudongBean();
        personalInfoEntity.setUser(userBean);
        personalInfoEntity.getUser().setHudong(hudongBean);
        userBean.setUserId(userLoginBean.getUserId());
        userBean.setAvatar(userLoginBean.getAvatar());
        personalInfoEntity.setSession_id(userLoginBean.getSessionId());
        userBean.setNickname(userLoginBean.getNickName());
        userBean.setMobile(userLoginBean.getMobile());
        userBean.setUsedInvitationCode(userLoginBean.getUsedInvitationCode());
        UserInfoContainer.setPersonalInfo(personalInfoEntity);
        // Posts to event_refresh_login_status, the tag finish(Object) subscribes to.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
        mineService.uploadClientInfo();
    }

    @Override
    protected void onDestroy() {
        // TextUtils.equals treats a null type as not equal, so no event is posted then.
        if (TextUtils.equals(type, "linkLogin")) {
            EventBusManager.getInstance().post(new LoginEvent(page_key));
        }
        // verifyLoginView is null if initData never ran; otherwise its countdown is cancelled
        // before teardown.
        if (null != verifyLoginView) {
            verifyLoginView.cancelCountDown();
        }
        super.onDestroy();
    }

    @Subscriber(tag = "event_finish_login_activity")
    public void finishActivity(Object o) {
        finish();
    }

    @Override
    protected void onPause() {
        // Records the pause time in milliseconds under pause_login_activity.
        MMKVUtil.getInstance().put("pause_login_activity", System.currentTimeMillis());
        super.onPause();
    }
}
