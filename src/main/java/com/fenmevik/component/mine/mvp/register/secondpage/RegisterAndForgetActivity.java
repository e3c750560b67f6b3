/*
 * Runs a phone-number screen in one of two modes, new-user registration or password reset by SMS
 * code, chosen by the routed IntentType value. initData hides fields per mode and registers this
 * activity as the TextWatcher of all four inputs, so onTextChanged recomputes how the confirm and
 * get-code buttons look after each edit. Clicks reach OnClick, which validates input and passes
 * plain maps to RegisterPresenter; the presenter answers through onRegisterSuccess or
 * onResetPasswordResult. countdownSeconds is shared by the 60-second CountDownTimer and
 * onTextChanged, which keeps the get-code button grey while a countdown runs.
 */
package com.fenmevik.component.mine.mvp.register.secondpage;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseParams;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;
import com.fenmevik.component.mine.mvp.register.RegisterContract;
import com.fenmevik.component.mine.mvp.register.RegisterPresenter;
import com.fenmevik.component.mine.mvp.register.di.DaggerRegisterActivityComponent;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/register_and_update_pass_activity")
public class RegisterAndForgetActivity extends BaseSecondLoginActivity<RegisterPresenter> implements TextWatcher, RegisterContract.RegisterView {

    /**
     * FLAG is compared against these two values; any other value matches neither branch in
     * initData or OnClick, so the layout keeps its default views and confirm sends nothing.
     */
    public static int registerType = 1;
    public static int forgetPasswordType = 2;


    /**
     * ARouter.inject in setupActivityComponent fills this from the IntentType extra; without that
     * extra it keeps the int default 0, which is neither mode.
     */
    @Autowired(name = "IntentType")
    int FLAG;
    /**
     * Injected by route path and may be null, which is why saveLoginInfo checks it before tracking
     * the login.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    private int countryCode = 86;
    /**
     * Seconds left in the get-code countdown, where 60 means idle; onTick decrements it, onFinish
     * puts it back to 60, and onTextChanged reads it to pick the button background.
     */
    private int countdownSeconds = 60;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // ARouter fills the @Autowired fields here, before initData reads FLAG; Dagger then
        // supplies mPresenter with this activity as its view.
        ARouter.getInstance().inject(this);
        DaggerRegisterActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_second_register_and_forget;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registration hides the password fields because the password is set afterwards on the
        // set-password screen opened by onRegisterSuccess.
        if (FLAG == registerType) {
            titleTextView.setText("新用户注册");
            confirmTextView.setText("注册");
            passwordViewGroup.setVisibility(View.GONE);
            againPasswordViewGroup.setVisibility(View.GONE);
            inviteViewGroup.setVisibility(View.GONE);
            zzTextView.setVisibility(View.GONE);
        } else if (FLAG == forgetPasswordType) {
            // Reset mode keeps the password fields but hides the agreement checkbox, and the
            // agreement check in OnClick applies only when registering.
            titleTextView.setText("忘记密码");
            confirmTextView.setText("确定");
            forgetPasswordTextView.setVisibility(View.GONE);
            inviteViewGroup.setVisibility(View.GONE);
            userAgrementCheckBox.setVisibility(View.GONE);
            userAgrementViewGroup.setVisibility(View.GONE);
        }

        // One watcher serves all four fields; onTextChanged rereads every field rather than the
        // changed text, so it does not matter which field was edited.
        mobileEditText.addTextChangedListener(this);
        verifyEditText.addTextChangedListener(this);
        passwordEditText.addTextChangedListener(this);
        againPasswordEditText.addTextChangedListener(this);



    }

    @Override
    public void onAreaSelected(String areaCode) {
        // Integer.valueOf drops leading zeros, so "086" gives the label +86 and countryCode 86; a
        // non-numeric code throws on the first valueOf, leaving both label and countryCode
        // unchanged.
        try {
            areaTextView.setText("+" + Integer.valueOf(areaCode));
            countryCode = Integer.valueOf(areaCode);
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.mine_send_activity_common_conatiner_verifyId, R.id.mine_second_actiivty_common_confirmId, R.id.mine_second_actiivty_common_useragrementId, R.id.mine_second_actiivty_common_person_policyId})
    public void OnClick(View v) {
        // The base class gets the click first; this screen then handles its own four ids.
        super.onClick(v);
        if (v.getId() == R.id.mine_send_activity_common_conatiner_verifyId) {
            String mobileNumber = mobileEditText.getText().toString().trim();

            // Only the length of the trimmed text is checked, so any 11 characters pass. The timer
            // starts and the container is made unclickable before the request, so another tap
            // cannot resend until onFinish makes it clickable again.
            if (!TextUtils.isEmpty(mobileNumber) && mobileNumber.length() == 11) {
                countDownTimer.start();
                verifyContainer.setClickable(false);
                verifyTextView.setBackgroundResource(R.drawable.public_corner2_gray_yuanjiao);

                BaseParams.getInstance().getTimestamp();
                Map<String, Object> params = new HashMap<>();
                Map<String, Object> headerParams = new HashMap<>();
                params.put("mobile", mobileNumber);
                mPresenter.sendVerifyCode(params);

            } else if (TextUtils.isEmpty(mobileNumber) || mobileNumber.length() != 11) {
                ToastUtils.show("手机号填写不正确");
            }
        } else if (v.getId() == R.id.mine_second_actiivty_common_confirmId) {
            //确定
            String mobileNumber = mobileEditText.getText().toString().trim();
            String verifyCode = verifyEditText.getText().toString().trim();
            String password = passwordEditText.getText().toString().trim();
            String againPassword = againPasswordEditText.getText().toString().trim();
            // An empty mobile returns without any toast.
            if (StringUtils.isEmpty(mobileNumber)) {
                return;
            }

            // The agreement checkbox is only required when registering.
            if (!userAgrementCheckBox.isChecked() && FLAG == registerType) {
                ToastUtils.show("请勾选协议");
                return;
            }


            // In registration mode both password fields are hidden and normally empty, so two
            // empty strings compare equal and this check passes.
            if (!TextUtils.equals(password, againPassword)) {
                ToastUtils.show("两次输入的密码不一致");
                return;
            }

            // Registration sends only the mobile number and code. On success the presenter calls
            // onRegisterSuccess.
            if (FLAG == registerType) {
                inviteEditText.getText().toString().trim();
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobileNumber);
                params.put("verifyCode", verifyCode);
                mPresenter.register(params);
            } else if (FLAG == forgetPasswordType) {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobileNumber);
                params.put("verifyCode", verifyCode);
                params.put("passwd", password);
                // Reset also sends passwd; the outcome comes back through onResetPasswordResult.
                mPresenter.resetPassword(params);
            }
        } else if (v.getId() == R.id.mine_second_actiivty_common_useragrementId) {
            // Both links open the shared web-view route with PRIVACY_TYPE and an empty id,
            // differing only in url and title.
            ARouter.getInstance()
                    .build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "https://h5.portal.example/h5/userAgreement")
                    .withString("type", CommonWebViewActivity.PRIVACY_TYPE)
                    .withString("title", "用户协议")
                    .navigation();
        } else if (v.getId() == R.id.mine_second_actiivty_common_person_policyId) {
            ARouter.getInstance()
                    .build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "https://h5.portal.example/h5/privacyPolicy")
                    .withString("type", CommonWebViewActivity.PRIVACY_TYPE)
                    .withString("title", "隐私政策")
                    .navigation();
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Confirm needs mobile and code in both modes, plus both passwords in reset mode; when
     * registering, mobile and code alone make it active. These lengths are untrimmed, so a field
     * holding only spaces counts as filled, while the get-code check below trims.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //确定按钮
        if (this.mobileEditText.getText().toString().length() > 0
                &&
                this.verifyEditText.getText().toString().length() > 0
                && (FLAG != forgetPasswordType
                || (passwordEditText.getText().toString().length() > 0 && againPasswordEditText.getText().toString().length() > 0))
        ) {
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            confirmTextView.setClickable(true);
        } else {
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            confirmTextView.setClickable(false);
        }

        //获取验证码
        if (mobileEditText.getText().toString().trim().length() > 0 && countdownSeconds >= 60) {
            verifyTextView.setBackgroundResource(R.drawable.public_corner2_globalcolor_yuanjiao);
        } else {
            verifyTextView.setBackgroundResource(R.drawable.public_corner2_gray_yuanjiao);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * The send result is ignored here; the countdown started in OnClick runs either way.
     */
    @Override
    public void onVerifyCodeSent(boolean sent) {
    }

    @Override
    public void onRegisterSuccess(UserLoginBean bean) {
        // The order matters: saveLoginInfo stores the PersonalInfo that the set-password screen
        // reads its mobile from, and it runs before the finish event and the navigation.
        countDownTimer.cancel();
        saveLoginInfo(bean);
        finish();
        EventBus.getDefault().post(new Object(), "event_finish_login_activity");
        ARouter.getInstance()
                .build("/mine/register_set_password_activity")
                .navigation();
    }

    /**
     * Clears the cached info, saves token, session id and user id through UserConfigUtil, then
     * caches a new PersonalInfo with an empty HudongBean and the bean's profile fields. A missing
     * token is saved to UserConfigUtil as an empty string, but personalInfo.setToken gets the raw
     * value.
     */
    private void saveLoginInfo(UserLoginBean userBean) {
        if (pointService != null) {
            pointService.trackBehavior(PointBehavior.Login, userBean.getSessionId(), 0L);
        }
        UserInfoContainer.setPersonalInfo(null);
        String token = TextUtils.isEmpty(
                userBean.getToken()) ?
                "" : userBean.getToken();
        UserConfigUtil.setToken(token);  //token保存到本地
        UserConfigUtil.setSessionId(userBean.getSessionId());
        UserConfigUtil.setUserId("" + userBean.getUserId());


        PersonalInfo personalInfo = new PersonalInfo();
        PersonalInfo.UserBean userInfoBean = new PersonalInfo.UserBean();
        PersonalInfo.UserBean.HudongBean hudongInfo = new PersonalInfo.UserBean.HudongBean();
        personalInfo.setUser(userInfoBean);
        personalInfo.setToken(userBean.getToken());
        personalInfo.getUser().setHudong(hudongInfo);

        userInfoBean.setUserId(userBean.getUserId());
        userInfoBean.setAvatar(userBean.getAvatar());
        personalInfo.setSession_id(userBean.getSessionId());
        userInfoBean.setNickname(userBean.getNickName());
        userInfoBean.setUsedInvitationCode(userBean.getUsedInvitationCode());
        userInfoBean.setMobile(userBean.getMobile());
        UserInfoContainer.setPersonalInfo(personalInfo);
    }

    @Override
    public void onResetPasswordResult(boolean success) {
        // Only success is handled: a toast, then a step back so the user can log in with the new
        // password; on failure this method does nothing.
        if (success) {
            ToastUtils.show("找回密码成功,请重新登录");
            onBackPressed();
        }
    }

    /**
     * Ticks each second for 60 seconds; the first tick comes right at start and decrements, so the
     * label begins at 59. The null checks cover callbacks that arrive after the views are gone,
     * and onFinish resets countdownSeconds only when verifyTextView is still set.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            countdownSeconds--;
            if (verifyTextView != null) {
                verifyTextView.setText(countdownSeconds + "秒后重试");
            }

        }

        @Override
        public void onFinish() {
            if (verifyTextView != null) {
                countdownSeconds = 60;
                verifyTextView.setText("获取验证码");
                verifyTextView.setBackgroundResource(R.drawable.public_corner2_globalcolor_yuanjiao);
                verifyContainer.setClickable(true);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any later tick or finish from touching this destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
