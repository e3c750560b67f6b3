/*
 * Binds a mobile number to the account named by the userId and token intent extras, using an SMS
 * code. setupActivityComponent injects pointService through the router and obtains the
 * DataService, and initData then adapts the inherited login form and wires the area and policy
 * links. onClick either requests a verify code or sends bindPhone, with requests on the IO
 * scheduler and results handled on the main thread. A successful bind stores the returned session
 * and user data, posts a finish event and closes the screen. onDestroy clears the session id
 * unless that success flag was set, posts a refresh event on every destroy and cancels the
 * countdown.
 */
package com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity;
import com.fenmevik.component.mine.mvp.countrydialogfragment.CountryDialogFragment;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * One onTextChanged implementation serves both the mobile and verify fields, because the class
 * registers itself as their TextWatcher.
 */
@Route(path = "/mine/bind_oauth_activity")
public class BindOauthSecondActivity extends BaseSecondLoginActivity implements TextWatcher {

    public static String TAG = "BindOauthSecondActivity";
    public static String INTENT_TYPE = "IntentType";

    String snsId;
    String snsToken;
    String snsType;
    /**
     * Taken from the intent extras and copied unchanged into the bindPhone request; getStringExtra
     * yields null for an absent extra, and that null goes into the map.
     */
    String token;
    String userId;
    String avatar;
    String gender;
    String nickname;

    DataService dataService;

    /**
     * Set only after a successful bindPhone result; onDestroy reads it to decide whether the
     * stored session id survives.
     */
    private boolean loginSucceeded;

    /**
     * Assigned by the inject call in setupActivityComponent through the companion injector class.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before pointService is read, since this lookup is what assigns it.
        ARouter.getInstance().inject(this);
        // One Retrofit service instance handles both the verify-code and bindPhone requests.
        dataService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_second_bind_oauth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        titleTextView.setText("手机绑定");
        confirmTextView.setText("登录");
        // Binding uses an SMS code only, so the password, repeat-password and invite groups
        // inherited from BaseSecondLoginActivity are hidden.
        passwordViewGroup.setVisibility(View.GONE);
        againPasswordViewGroup.setVisibility(View.GONE);
        inviteViewGroup.setVisibility(View.GONE);
        // Both edit fields share this watcher, so a change in either re-evaluates the confirm and
        // send backgrounds.
        mobileEditText.addTextChangedListener(this);

        this.verifyEditText.addTextChangedListener(this);

        snsId = getIntent().getStringExtra("sns_id");
        snsToken = getIntent().getStringExtra("sns_token");
        snsType = getIntent().getStringExtra("sns_type");

        token = getIntent().getStringExtra("token");
        userId = getIntent().getStringExtra("userId");
        // Guarded because no personal info may be stored yet; when it exists, getUser() is assumed
        // non-null.
        if(UserInfoContainer.getPersonalInfo() != null){
            avatar = UserInfoContainer.getPersonalInfo().getUser().getAvatar();
            gender = UserInfoContainer.getPersonalInfo().getUser().getGender();
            nickname = UserInfoContainer.getPersonalInfo().getUser().getNickname();
        }

        // These views are found directly rather than through the view binding; a missing id gives
        // null, and the setOnClickListener calls below would then throw NullPointerException.
        final TextView mine_send_activity_common_areaId = (TextView) findViewById(R.id.mine_send_activity_common_areaId);
        final TextView mine_second_actiivty_common_person_policyId = (TextView) findViewById(R.id.mine_second_actiivty_common_person_policyId);
        final TextView mine_second_actiivty_common_useragrementId = (TextView)findViewById(R.id.mine_second_actiivty_common_useragrementId);

        mine_send_activity_common_areaId.setOnClickListener((v) -> {
            onAreaClick(v);
        });

        mine_second_actiivty_common_useragrementId.setOnClickListener((v)->{
            openUserAgreement(v);
        });

        mine_second_actiivty_common_person_policyId.setOnClickListener((v)->{
            openPrivacyPolicy(v);
        });

    }

    /**
     * 点击地区，显示地区菜单
     */
    private void onAreaClick(View v) {
        showCountryDialog(v);

    }

    /**
     * 点击用户协议
     */
    private static void openUserAgreement(View v) {
        // Static because it reads no instance state; the web view route receives the agreement
        // url, title and the privacy type.
        ARouter.getInstance().build("/common_page/common_page_webview_activity")
                .withString("id", "")
                .withString("url", "https://h5.portal.example/app/h5/userAgreement")
                .withString("type", CommonWebViewActivity.PRIVACY_TYPE)
                .withString("title", "用户协议")
                .navigation();
    }

    /**
     * 点击隐私政策
     */
    private static void openPrivacyPolicy(View v) {

        // Same route and extras as openUserAgreement, differing only in url and title.
        ARouter.getInstance().build("/common_page/common_page_webview_activity")
                .withString("id", "")
                .withString("url", "https://h5.portal.example/app/h5/privacyPolicy")
                .withString("type", CommonWebViewActivity.PRIVACY_TYPE)
                .withString("title", "隐私政策")
                .navigation();

    }

    /**
     * 选择国家区号
     */
    private void showCountryDialog(View v) {
        // The router returns an Object; the cast assumes this route maps to a
        // CountryDialogFragment.
        CountryDialogFragment countryDialogFragment = (CountryDialogFragment) ARouter.getInstance().build("/mine/country_dialog_fragment").navigation();

        // Utils.getActivity resolves the hosting activity from the clicked view to reach its
        // support fragment manager.
        countryDialogFragment.show(Utils.getActivity(v).getSupportFragmentManager(), "COUNTRY_TAG");
        countryDialogFragment.setOnSelectlListener(new CountryDialogFragment.OnSelectlListener() {
            @Override
            public void onSelected(String returnValue) {
                // Integer.valueOf normalises the code, e.g. "086" becomes "+86"; a null or
                // non-numeric value throws NumberFormatException, which is swallowed, leaving the
                // label unchanged.
                try{
                    ((TextView)v).setText("+" + Integer.valueOf(returnValue));
                }catch (Exception ignored){

                }
            }
        });
    }

    /**
     * Seconds left before another code may be sent; 60 means idle. The timer decrements it on each
     * tick and resets it on finish, and onTextChanged highlights the send button only at 60 or
     * above.
     */
    private int countdownSeconds = 60;

    @Override
    @OnClick({R.id.mine_send_activity_common_conatiner_verifyId, R.id.mine_second_actiivty_common_confirmId})
    public void onClick(View v) {
        // Both ids are wired to this method by the ViewBinding class, so the view id selects the
        // branch.
        int id = v.getId();
        if (id == R.id.mine_send_activity_common_conatiner_verifyId) {

            String mobile = this.mobileEditText.getText().toString().trim();
            // Exactly 11 characters after trimming are required; "138 0000 0000" fails, because
            // trim keeps inner spaces and the length is 13.
            boolean available = !TextUtils.isEmpty(mobile) && mobile.length() == 11;

            if (available) {
                // The countdown starts and the container is locked before the request is sent, so
                // it stays locked even when sending fails; onFinish unlocks it after 60 seconds.
                this.countDownTimer.start();
                this.verifyContainer.setClickable(false);
                this.verifyTextView.setBackgroundResource(R.drawable.public_corner2_gray_yuanjiao);

                Map<String, Object> param = new HashMap<>();
                param.put("mobile", mobile);

                dataService.getVerifyCode(param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver(){

                            @Override
                            public void handleNext(Object data) {
                                // The cast assumes the observer receives a BaseEntity; the outcome
                                // only chooses which toast is shown.
                                handleSendResult((BaseEntity) data);
                            }

                            public void handleSendResult(BaseEntity result) {
                                if(result.isSuccess()){
                                    ToastUtils.show("发送成功");
                                }else{
                                    ToastUtils.show("发送失败");
                                }
                            }

                            @Override
                            public void handleError(Throwable throwable) {
                                ToastUtils.show("发送失败");
                            }
                        });

            } else{

                if(TextUtils.isEmpty(mobile) || mobile.length() != 11 ){
                    ToastUtils.show("手机号填写不正确");
                }

            }

        } else if (id == R.id.mine_second_actiivty_common_confirmId) {
            // Only the mobile is checked for emptiness here; an empty verify code is sent as is,
            // though onTextChanged leaves the confirm view unclickable while either field is
            // empty.
            String mobile = this.mobileEditText.getText().toString().trim();
            String verifyCode = this.verifyEditText.getText().toString().trim();

            if(TextUtils.isEmpty(mobile)){
                ToastUtils.show("手机号是空的");
                return;
            }

            if(!this.userAgrementCheckBox.isChecked()){
                ToastUtils.show("请勾选协议");
                return;
            }

            // Both userId and token come from the intent extras read in initData.
            Map<String, String> param = new HashMap<>();
            param.put("mobile", mobile);
            param.put("verifyCode", verifyCode);
            param.put("userId", userId);
            param.put("token", token);

            dataService.bindPhone(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object data) {
                            handleLoginResult((BaseEntity<UserLoginBean>) data);
                        }

                        public void handleLoginResult(BaseEntity<UserLoginBean> result) {
                            // The session is saved only when the call succeeds and the payload is
                            // non-null; any other result just shows the server message.
                            if (result.isSuccess() && result.getData() != null) {
                                saveLoginInfo(result.getData());
                                EventBus.getDefault().post(new Object(), "event_finish_login_activity");
                                // Set before onBackPressed, so that onDestroy, if it follows,
                                // keeps the new session id instead of clearing it.
                                loginSucceeded = true;
                                BindOauthSecondActivity.this.onBackPressed();
                            } else {
                                // Prefixing "" turns a null message into the text "null" instead
                                // of passing null on.
                                ToastUtils.show("" + result.getMsg());
                            }
                        }

                        @Override
                        public void handleError(Throwable throwable) {
                            ToastUtils.show("" + throwable.getMessage());
                        }

                    });

        }
    }

    /**
     * Records a login event when pointService is present, then replaces the stored token, session
     * id and user id, and the in-memory PersonalInfo, with values from the bind response.
     */
    private void saveLoginInfo(UserLoginBean data) {

        if(this.pointService != null){
            this.pointService.trackBehavior(PointBehavior.Login, data.getSessionId(), 0L);
        }

        // The previous profile is cleared first; the new one is stored only at the end of this
        // method.
        UserInfoContainer.setPersonalInfo(null);
        // A null or empty token is stored as "" in UserConfigUtil, while personalInfo.setToken
        // below receives the raw value.
        String token = TextUtils.isEmpty(data.getToken()) ? "" : data.getToken();
        UserConfigUtil.setToken(token);
        UserConfigUtil.setSessionId(data.getSessionId());
        // Concatenation converts the id to its string form for storage.
        UserConfigUtil.setUserId(data.getUserId() + "");
        PersonalInfo personalInfo = new PersonalInfo();
        PersonalInfo.UserBean userBean = new PersonalInfo.UserBean();
        // An empty HudongBean is attached, so the new user object carries a non-null hudong entry.
        PersonalInfo.UserBean.HudongBean hudongBean = new PersonalInfo.UserBean.HudongBean();
        personalInfo.setUser(userBean);
        personalInfo.setToken(data.getToken());
        personalInfo.getUser().setHudong(hudongBean);
        userBean.setUserId(data.getUserId());
        userBean.setAvatar(data.getAvatar());
        userBean.setMobile(data.getMobile());
        personalInfo.setSession_id(data.getSessionId());
        userBean.setNickname(data.getNickName());
        userBean.setUsedInvitationCode(data.getUsedInvitationCode());
        UserInfoContainer.setPersonalInfo(personalInfo);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        boolean enableNextButton;
        // Uses untrimmed lengths, so a field holding only spaces still counts as filled for
        // enabling confirm.
        enableNextButton = this.mobileEditText.getText().toString().length() > 0
                && this.verifyEditText.getText().toString().length() > 0;
        if (enableNextButton) {
            this.confirmTextView.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            this.confirmTextView.setClickable(true);
        } else {
            this.confirmTextView.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            this.confirmTextView.setClickable(false);
        }
        // Only the background changes here, not clickability; the send container's clickable state
        // is controlled by onClick and the timer. Highlighting requires a non-empty trimmed mobile
        // and no running countdown.
        boolean enableSendVerifyCode = this.mobileEditText.getText().toString().trim().length() > 0
                && countdownSeconds >= 60;
        if (enableSendVerifyCode) {
            this.verifyTextView.setBackgroundResource(R.drawable.public_corner2_globalcolor_yuanjiao);
        } else {
            this.verifyTextView.setBackgroundResource(R.drawable.public_corner2_gray_yuanjiao);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Counts down 60 seconds in one-second ticks. The first tick fires at start, so the label
     * reads 59 at once. Each tick lowers countdownSeconds by one and shows it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            countdownSeconds--;
            if (verifyTextView != null) {
                verifyTextView.setText("" + countdownSeconds + "秒后重试");
            }
        }

        @Override
        public void onFinish() {
            // Restores the idle value that onTextChanged tests for and re-enables the send
            // container.
            countdownSeconds = 60;
            if (verifyTextView != null) {
                verifyTextView.setText("获取验证码");
                verifyTextView.setBackgroundResource(R.drawable.public_corner2_globalcolor_yuanjiao);
                verifyContainer.setClickable(true);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drop the pending session when the phone binding did not complete
        if (!this.loginSucceeded) {
            UserConfigUtil.setSessionId("");
        }

        // Posted on every destroy, whether or not binding succeeded.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");

        // Cancelling stops further ticks from changing countdownSeconds and the label after
        // destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
