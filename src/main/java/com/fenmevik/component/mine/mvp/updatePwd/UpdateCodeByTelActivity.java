/*
 * Password change page where the user proves who they are with an SMS code sent to the stored
 * mobile. initData asks for a code at once, and sendVerifyCode starts a 60-second countdown that
 * keeps the resend button gray and unclickable. The timer's onFinish, run by the timer or called
 * by hand after a failed send, restores the button. A shared text watcher enables submit when both
 * the code and the new password have text. Submit sends the mobile, code and password to
 * resetPassword; success clears stored login data, calls LoginUtil.login and closes the page.
 */
package com.fenmevik.component.mine.mvp.updatePwd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseParams;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/update_code_by_tel_activity")
public class UpdateCodeByTelActivity extends BaseActivity implements TextWatcher {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.tv_account)
    AppCompatTextView tvAccount;
    @BindView(R2.id.edit_code)
    AppCompatEditText editCode;
    @BindView(R2.id.GetVerifyCode)
    AppCompatTextView GetVerifyCode;
    @BindView(R2.id.edit_pwd)
    AppCompatEditText editPwd;
    @BindView(R2.id.tv_change_pwd)
    AppCompatTextView tvChangePwd;
    /**
     * Seconds left, shown on the resend button. Each timer tick lowers it, and onFinish puts it
     * back to 60 so the next start counts from 60 again, in step with the 60000 ms timer and its
     * 1000 ms ticks.
     */
    private int countdownSeconds=60;
    private DataService mService;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Retrofit service comes from the app component's repository manager. While it is
        // null, sendVerifyCode skips its request, and the send error callback returns early.
        mService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_update_code_by_tel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle("");
        tvTitle.setText("修改密码");
        setSupportActionBar(toolbar);
        editCode.addTextChangedListener(this);
        editPwd.addTextChangedListener(this);
        // The text is set before the send result is known; a failed send is reported only by a
        // toast.
        tvAccount.setText("验证码已发送到手机号 "+UserInfoContainer.getPersonalInfo().getUser().getMobile());
        // Sending on open means each visit to this page requests one code.
        sendVerifyCode();
    }

    @OnClick({R2.id.GetVerifyCode, R2.id.tv_change_pwd})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.GetVerifyCode) {
            sendVerifyCode();
        } else if (id == R.id.tv_change_pwd) {
            // The mobile is read from the stored user, not typed; the code and password are
            // trimmed but not checked for emptiness here.
            String mobile=UserInfoContainer.getPersonalInfo().getUser().getMobile();
            String code=editCode.getText().toString().trim();
            String pwd=editPwd.getText().toString().trim();

            Map<String,String> map=new HashMap<>();
            map.put("mobile",mobile);
            map.put("verifyCode",code);
            map.put("passwd",pwd);

            // subscribeOn puts the call on an IO thread, and observeOn returns handleNext to the
            // main thread for toasts and navigation.
            mService.resetPassword(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
                @Override
                public void handleNext(BaseEntity baseEntity) {
                    if (baseEntity.isSuccess()) {
                        //清除本地登录数据
                        UserConfigUtil.logout();
                        // The in-memory user is dropped after the stored login data; then
                        // LoginUtil.login is called and the page closes.
                        UserInfoContainer.setPersonalInfo(null);
                        LoginUtil.login();
                        ToastUtils.show("修改成功，请重新登录");
                        UpdateCodeByTelActivity.this.onBackPressed();
                    }else {
                        ToastUtils.show(baseEntity.getMsg());
                    }

                }

                @Override
                public void handleError(Throwable e) {

                }
            });
        }
    }

    /**
     * The timer starts and the button turns grey before the request. A failed send ends the
     * countdown at once, so the code can be asked for again.
     */
    private void sendVerifyCode(){
        String mobile=UserInfoContainer.getPersonalInfo().getUser().getMobile();
        // If mService is null, the return below skips the request, but this countdown keeps
        // running to its end with the button locked.
        countDownTimer.start();
        GetVerifyCode.setClickable(false);
        GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);

        BaseParams.getInstance();
        Map<String,Object> map=new HashMap<>();
        map.put("mobile",mobile);
        if(mService==null)return;
        mService.getVerifyCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            public void handleNext(BaseEntity baseEntity) {
                // A response marked unsuccessful goes down the same path as a network error
                // through handleError(null), whose throwable is never read.
                if(baseEntity.isSuccess())
                    ToastUtils.show("发送成功");
                else
                    handleError(null);
            }

            @Override
            public void handleError(Throwable e) {
                // mService is null once the page is destroyed and its views are unbound.
                if(mService==null)return;
                // cancel stops further ticks but does not itself run onFinish, so onFinish is
                // called directly to reset countdownSeconds to 60 and make the button clickable
                // again.
                countDownTimer.cancel();
                countDownTimer.onFinish();
                ToastUtils.show("验证码发送失败");
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text is not trimmed here, so a field holding one space counts as filled and enables the
        // button.
        if(editCode.getText().toString().length()>0&&editPwd.getText().toString().length()>0){
            tvChangePwd.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            tvChangePwd.setClickable(true);
        }else{
            tvChangePwd.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            tvChangePwd.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep writing to GetVerifyCode after the page
        // is gone.
        if(countDownTimer!=null)countDownTimer.cancel();
        // Setting mService to null is what the early return in the send error callback checks for.
        if(mService != null){
            mService = null;
        }
    }

    /**
     * Created with the activity, with 60000 ms in all and a tick every 1000 ms; onTick and
     * onFinish both write to GetVerifyCode, so they rely on that view still being bound.
     */
    private CountDownTimer countDownTimer=new CountDownTimer(60000,1000){
        @Override
        public void onTick(long millisUntilFinished) {
            // For example, after three ticks countdownSeconds is 57, and the button shows 57
            // before the retry text.
            countdownSeconds--;
            GetVerifyCode.setText(countdownSeconds+"秒后重试");
        }
        @Override
        public void onFinish() {
            countdownSeconds=60;
            GetVerifyCode.setText("获取验证码");
            GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            GetVerifyCode.setClickable(true);
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
