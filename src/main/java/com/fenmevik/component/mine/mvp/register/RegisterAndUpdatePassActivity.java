/*
 * Screen that either registers a new account or resets a password, chosen by FLAG from the
 * launching Intent. initData injects FLAG, sets the titles and shows or hides the agreement and
 * invite fields, then watches four input fields so the buttons reflect what has been entered.
 * Clicks go to onViewClicked, which checks the input and hands request maps to the presenter;
 * results come back through onRegisterSuccess and onResetPasswordResult. A 60-second
 * CountDownTimer throttles verification-code requests and is cancelled on registration success and
 * on destroy.
 */
package com.fenmevik.component.mine.mvp.register;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseParams;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;
import com.fenmevik.component.mine.mvp.register.di.DaggerRegisterActivityComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

public
class RegisterAndUpdatePassActivity extends BaseActivity<RegisterPresenter> implements
    RegisterContract.RegisterView,TextWatcher {
    public static String INTENT_TYPE_KEY = "IntentType";
    public static int TYPE_REGISTER = 1;
    public static int TYPE_UPDATE_PASS = 2;
    /**
     * Filled by the ARouter injector in initData. The switch there uses the literals 1 and 2,
     * which equal TYPE_REGISTER and TYPE_UPDATE_PASS.
     */
    @Autowired(name = "IntentType")
    int FLAG;

    /**
     * Stays at 60 while no countdown runs. onTextChanged treats any lower value as a countdown in
     * progress and keeps the verify-code button grey.
     */
    private int countdownSeconds = 60;

    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.edit_tel)
    AppCompatEditText editTel;
    @BindView(R2.id.edit_code)
    AppCompatEditText editCode;
    @BindView(R2.id.edit_invite_code)
    AppCompatEditText editInviteCode;
    @BindView(R2.id.GetVerifyCode)
    AppCompatTextView GetVerifyCode;
    @BindView(R2.id.edit_pwd)
    AppCompatEditText editPwd;
    @BindView(R2.id.edit_pwd_twice)
    AppCompatEditText editPwdTwice;
    @BindView(R2.id.tv_register)
    AppCompatTextView tvRegister;
    @BindView(R2.id.gp_agreement)
    Group gpAgreement;

    @BindView(R2.id.agreement)
    AppCompatCheckBox agreement;

    /**
     * Runs for 60 seconds with one-second ticks. Each tick lowers countdownSeconds by one and
     * shows the seconds left, e.g. 59 then 58. onFinish restores 60, the original label, the
     * coloured background and clickability.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            countdownSeconds -= 1;
            // The null checks skip updates for ticks that arrive after the views have been
            // unbound.
            if (GetVerifyCode != null) {
                GetVerifyCode.setText(countdownSeconds + "秒后重试");
            }
        }

        @Override
        public void onFinish() {
            if (GetVerifyCode != null) {
                countdownSeconds = 60;
                GetVerifyCode.setText("获取验证码");
                GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
                GetVerifyCode.setClickable(true);
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterActivityComponent.builder().appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_register_and_update_pass;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must come first because the switch below reads FLAG. Any value other than 1 or
        // 2 leaves the title and the optional fields as inflated.
        ARouter.getInstance().inject(this);
        switch (FLAG) {
            case 1:
                this.toolbar.setTitle("");
                this.tvTitle.setText("注册");
                this.tvRegister.setText("注册");
                this.gpAgreement.setVisibility(View.VISIBLE);
                this.editInviteCode.setVisibility(View.VISIBLE);
                break;
            case 2:
                this.toolbar.setTitle("");
                this.tvTitle.setText("找回密码");
                this.tvRegister.setText("找回密码");
                this.gpAgreement.setVisibility(View.GONE);
                this.editInviteCode.setVisibility(View.GONE);
                break;
        }
        this.setSupportActionBar(this.toolbar);
        // The activity is the TextWatcher for these four fields, so any edit reruns onTextChanged.
        // The invite-code field is not watched.
        this.editTel.addTextChangedListener(this);
        this.editCode.addTextChangedListener(this);
        this.editPwd.addTextChangedListener(this);
        this.editPwdTwice.addTextChangedListener(this);
    }

    @Override
    public void onRegisterSuccess(UserLoginBean userLoginBean) {
        // Stops the countdown before leaving, so no more ticks touch this screen.
        this.countDownTimer.cancel();
        this.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Register is enabled only when phone, code, password and repeat are all non-empty. These
        // lengths are untrimmed, so a field holding only spaces counts as filled, and the invite
        // code is optional.
        if (this.editTel.getText().toString().length() > 0 && this.editCode.getText()
            .toString()
            .length() > 0 && this.editPwd.getText()
            .toString()
            .length() > 0 && this.editPwdTwice.getText()
            .toString()
            .length() > 0) {
            this.tvRegister.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            this.tvRegister.setClickable(true);
        } else {
            this.tvRegister.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            this.tvRegister.setClickable(false);
        }

        // Only the background changes here. The verify-code button's clickability is set by the
        // timer and the click handler.
        if (this.editTel.getText()
            .toString()
            .trim()
            .length() > 0 && this.countdownSeconds >= 60) {
            this.GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
        } else {
            this.GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick({ R2.id.GetVerifyCode, R2.id.tv_register,
        R2.id.agreement, R2.id.tv_agreement, R2.id.tv_privacy_policy
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.GetVerifyCode) {
            //获取验证码
            String mobile = this.editTel.getText()
                .toString()
                .trim();
            // The trimmed number must be exactly 11 characters. A 10-digit entry goes to the error
            // toast, and no timer starts.
            if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
                // Starting the timer and disabling the button before the request blocks repeat
                // taps for 60 seconds, whatever the request's outcome.
                this.countDownTimer.start();
                this.GetVerifyCode.setClickable(false);
                this.GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
                BaseParams.getInstance()
                    .getTimestamp();

                Map<String, Object> params = new HashMap<>();
                params.put("mobile", mobile);
                // Only the mobile number is handed to mPresenter.sendVerifyCode.
                this.mPresenter.sendVerifyCode(params);

            } else if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
                ToastUtils.showToast("手机号填写不正确");
            }
        } else if (id == R.id.tv_register) {
            //注册
            String mobile = this.editTel.getText()
                .toString()
                .trim();
            String sms_code = this.editCode.getText()
                .toString()
                .trim();
            String pwd = this.editPwd.getText()
                .toString()
                .trim();
            String repwd = this.editPwdTwice.getText()
                .toString()
                .trim();
            // An empty phone number does nothing, without showing any message.
            if (TextUtils.isEmpty(mobile)) {

            } else {
                // The agreement checkbox is required only when registering; in reset mode it is
                // hidden and ignored.
                if (!this.agreement.isChecked() && this.FLAG == TYPE_REGISTER) {
                    ToastUtils.showToast("请勾选协议");
                    return;
                }
                // The two trimmed passwords must match exactly. The code and passwords are not
                // checked for emptiness here.
                if (TextUtils.equals(pwd, repwd)) {
                    if (this.FLAG == TYPE_REGISTER) {
                        String invitationCode = this.editInviteCode.getText()
                            .toString()
                            .trim();
                        Map<String, String> params = new HashMap<>();
                        params.put("mobile", mobile);
                        params.put("verifyCode", sms_code);
                        params.put("passwd", pwd);
                        params.put("invitationCode", invitationCode);
                        // Registration data goes through mPresenter.register.
                        this.mPresenter.register(params);
                    } else if (this.FLAG == TYPE_UPDATE_PASS) {
                        //找回密码
                        Map<String, String> params = new HashMap<>();
                        params.put("mobile", mobile);
                        params.put("verifyCode", sms_code);
                        params.put("passwd", pwd);
                        // Reset data goes through mPresenter.resetPassword.
                        this.mPresenter.resetPassword(params);
                    }
                } else {
                    ToastUtils.showToast("两次输入的密码不一致");
                }
            }
        } else if (id == R.id.agreement) {

        } else if (id == R.id.tv_agreement) {
            ARouter.getInstance()
                .build("/common_page/common_page_webview_activity")
                .withString("id", "")
                .withString("url", "https://h5.news.example/h5/userAgreement")
                .withString("title", "用户协议")
                .navigation();
        } else if (id == R.id.tv_privacy_policy) {
            ARouter.getInstance()
                .build("/common_page/common_page_webview_activity")
                .withString("id", "")
                .withString("url", "https://h5.news.example/h5/privacyPolicy")
                .withString("title", "隐私政策")
                .navigation();
        }
    }

    @Override
    public void onResetPasswordResult(boolean success){
        // A failed reset shows nothing here, and the screen stays open.
        if (success) {
            ToastUtils.showToast("找回密码成功");
            onBackPressed();
        }
    }

    @Override
    public void onVerifyCodeSent(boolean sent) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops the timer from ticking after the activity is gone.
        this.countDownTimer.cancel();
        super.onDestroy();
    }

}
