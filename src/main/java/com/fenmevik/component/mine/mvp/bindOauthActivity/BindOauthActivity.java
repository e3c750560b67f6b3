/*
 * Screen for binding a phone number to an account. The user types a mobile number, requests an SMS
 * code, enters it, and submits both together with the userId and token from the launching intent.
 * initData registers this activity as the TextWatcher of both inputs and reads the intent extras.
 * onViewClicked handles the code and submit buttons, and the shared countDownTimer and secondsLeft
 * lock the code button for 60 seconds after each request. A successful bind closes the screen;
 * onDestroy always posts a login-status refresh event and stops the timer.
 */
package com.fenmevik.component.mine.mvp.bindOauthActivity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseParams;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class BindOauthActivity extends BaseActivity implements TextWatcher {

    public static String TAG = "BindOauthActivity";
    public static String INTENT_TYPE = "IntentType";

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.edit_tel)
    AppCompatEditText editTel;

    @BindView(R.id.edit_code)
    AppCompatEditText editCode;


    @BindView(R.id.GetVerifyVode)
    AppCompatTextView mGetVerifyVode;

    @BindView(R.id.tv_register)
    AppCompatTextView tvRegister;

    String userId;
    String token;
    String snsId;
    String snsType;
    String snsToken;
    String nickname;
    String avatar;
    String gender;
    DataService dataService;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // dataService must be set before either button is tapped, because both click paths call
        // it.
        dataService=ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
       return R.layout.mine_activity_account_bind;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        toolbar.setTitle("");
        tvTitle.setText("绑定手机号");
        setSupportActionBar(toolbar);


        editTel.addTextChangedListener(this);
        editCode.addTextChangedListener(this);

        // Intent extras are read once here; a missing extra leaves the field null.
        snsId=getIntent().getStringExtra("sns_id");
        snsToken=getIntent().getStringExtra("sns_token");
        snsType=getIntent().getStringExtra("sns_type");

        token = getIntent().getStringExtra("token");

        userId = getIntent().getStringExtra("userId");
        // Profile fields are copied only when personal info exists; otherwise they stay null.
        if(UserInfoContainer.getPersonalInfo()!=null){
            avatar= UserInfoContainer.getPersonalInfo().getUser().getAvatar();
            gender= UserInfoContainer.getPersonalInfo().getUser().getGender();
            nickname= UserInfoContainer.getPersonalInfo().getUser().getNickname();
        }
    }

    @OnClick(
            {
                    R.id.GetVerifyVode,
                    R.id.tv_register
            }
    )
    public void onViewClicked(View view) {

        int viewId = view.getId();
        if (viewId == R.id.GetVerifyVode) {
                String phone=editTel.getText().toString().trim();
                // The number must be exactly 11 characters after trimming, so a 7-character entry
                // is rejected before any request is sent.
                if(TextUtils.isEmpty(phone)|| phone.length()!=11){
                    ToastUtils.show("手机号填写不正确");
                }else{
                    // The countdown starts before the request; a failed send ends it at once. The
                    // button becomes clickable again only in onFinish.
                    countDownTimer.start();
                    // The button is disabled and greyed out until countDownTimer.onFinish restores
                    // it.
                    mGetVerifyVode.setClickable(false);
                    mGetVerifyVode.setBackgroundColor(getResources().getColor(R.color.public_global_bg_color));
                    BaseParams.getInstance();
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile",phone);
                    dataService.getVerifyCode(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver()
                            {

                                @Override
                                public void handleNext(Object data) {
                                    handleSendResult((BaseEntity) data);
                                }

                                // A response that reports failure takes the same path as a network
                                // error.
                                public void handleSendResult(BaseEntity data) {
                                    if(data.isSuccess()){
                                        ToastUtils.show("发送成功");
                                    }else{
                                        handleError(null);
                                    }
                                }

                                @Override
                                public void handleError(Throwable error) {
                                    // cancel stops further ticks but does not call onFinish, so
                                    // onFinish is called directly to reset the text, colour,
                                    // clickable state and secondsLeft.
                                    countDownTimer.cancel();
                                    countDownTimer.onFinish();
                                    ToastUtils.show("验证码发送失败");
                                }
                            });
                }
        } else if (viewId == R.id.tv_register) {

                String phone=editTel.getText().toString().trim();
                String verifyCode=editCode.getText().toString().trim();

                // Only the phone is checked here; the code may be empty and is sent as "".
                if(TextUtils.isEmpty(phone)){
                    ToastUtils.show("手机号是空的");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("mobile", phone);
                map.put("verifyCode", verifyCode);
                map.put("userId", userId);
                map.put("token", token);
                dataService.bindPhone(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver()
                        {

                            @Override
                            public void handleNext(Object data) {
                                handleRegisterResult((BaseEntity<UserLoginBean>) data);
                            }

                            public void handleRegisterResult(BaseEntity<UserLoginBean> data) {
                                // A response that reports failure leaves the screen open and shows
                                // no message.
                                if(data.isSuccess()){
                                    onBackPressed();
                                }
                            }

                            @Override
                            public void handleError(Throwable error) {
                                ToastUtils.show("绑定失败");
                            }
                        });
        }
    }

        @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The submit button is enabled only while both inputs contain at least one character; each
        // keystroke in either field re-evaluates this.
        if (editTel.getText().toString().length() > 0 && editCode.getText().toString().length() > 0) {
            tvRegister.setBackgroundResource(R.color.public_global_color);
            tvRegister.setClickable(true);
        } else {
            tvRegister.setBackgroundResource(R.color.public_global_bg_color);
            tvRegister.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    /**
     * Counts down from 60. Each tick subtracts one before the text is shown, so the first label
     * reads 59.
     */
    private int secondsLeft = 60;
    /**
     * Runs for 60000 ms and ticks every 1000 ms.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            BindOauthActivity.this.secondsLeft--;
            // The view may already be unbound when a late tick arrives, so it is checked for null.
            if (BindOauthActivity.this.mGetVerifyVode != null)
                BindOauthActivity.this.mGetVerifyVode.setText(BindOauthActivity.this.secondsLeft + "秒后重试");
        }

        @Override
        public void onFinish() {
            // Reset to 60 so the next request counts down from the start again.
            BindOauthActivity.this.secondsLeft = 60;
            if (BindOauthActivity.this.mGetVerifyVode != null) {
                BindOauthActivity.this.mGetVerifyVode.setText("获取验证码");
                BindOauthActivity.this.mGetVerifyVode.setBackgroundColor(BindOauthActivity.this.getResources().getColor(R.color.public_global_color));
                BindOauthActivity.this.mGetVerifyVode.setClickable(true);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether or not the bind succeeded.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        // Cancelling stops timer callbacks from touching this activity after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up button acts like the back key.
        if(item.getItemId()==android.R.id.home){
            //返回事件
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
