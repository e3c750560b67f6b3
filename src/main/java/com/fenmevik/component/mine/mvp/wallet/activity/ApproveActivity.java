/*
 * Verifies a phone number by SMS code. Text watchers enable the send-code and submit buttons;
 * sendVerifyCode requests a code and starts a 60-second countdown that blocks resending; submit
 * sends the number and the code for validation. Both requests are signed by SignUtil, run on the
 * IO scheduler, report back on the main thread and are bound to the activity lifecycle. A
 * successful validation posts the wallet_verify_approve event and closes the screen. The watcher,
 * the timer callbacks and the click handler coordinate through the shared counter and the button
 * states.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.countrydialogfragment.CountryDialogFragment;
import com.fenmevik.component.mine.mvp.wallet.SignUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/wallet/approve")
public class ApproveActivity extends BaseActivity implements TextWatcher {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.approve_activity_common_edit_mobileId)
    AppCompatEditText mobileEditText;
    @BindView(R2.id.approve_activity_common_textview_verifyId)
    AppCompatTextView verifyTextView;
    @BindView(R2.id.approve_actiivty_common_edit_verifyId)
    AppCompatEditText verifyEditText;
    @BindView(R2.id.approve_actiivty_commit)
    TextView commitTextView;

    DataService dataService;

    /**
     * Seconds left in the resend countdown; 60 means no countdown is running, which onTextChanged
     * checks before enabling the send-code button.
     */
    private int countdownSeconds = 60;

    public int countryCode = 86;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Takes the Retrofit DataService directly from the app component; both request methods
        // below use it.
        dataService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_approve;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("认证");
        mobileEditText.addTextChangedListener(this);
        verifyEditText.addTextChangedListener(this);
        // Both buttons start disabled. selected drives their enabled look and clickable their
        // response, so the two are always set together.
        verifyTextView.setSelected(false);
        verifyTextView.setClickable(false);
        commitTextView.setClickable(false);
        commitTextView.setSelected(false);
    }

    @OnClick({
            R2.id.approve_actiivty_commit,
            R2.id.approve_activity_common_areaId,
            R2.id.approve_activity_common_textview_verifyId
    })
    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.approve_actiivty_commit) {
            submit();
        } else if (viewId == R.id.approve_activity_common_areaId) {
            showCountryDialog(view);
        } else if (viewId == R.id.approve_activity_common_textview_verifyId) {
            sendVerifyCode();
        }
    }

    /**
     * Checks run in order: empty number, empty code, then a length of 11 characters; the first
     * failure shows its toast and stops.
     */
    private void submit() {
        String mobile = mobileEditText.getText().toString().trim();
        String verifyCode = verifyEditText.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.show("手机号不能为空");
            return;
        }
        if (StringUtils.isEmpty(verifyCode)) {
            ToastUtils.show("验证码不能为空");
            return;
        }
        if (mobile.length() != 11) {
            ToastUtils.show("手机号填写不正确");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", verifyCode);
        params = SignUtil.signParams(params);
        dataService.validateSmsCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(ApproveActivity.this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object data) {
                        handleEntity((BaseEntity) data);
                    }

                    public void handleEntity(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            ToastUtils.show("验证成功");
                            EventBus.getDefault().post(new Object(), "wallet_verify_approve");
                            ApproveActivity.this.finish();
                        } else {
                            ToastUtils.show("验证失败：" + entity.getMsg());
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        ToastUtils.show("验证失败：" + e.getMessage());
                    }
                });
    }


    /**
     * Rejects anything that is not 11 characters long. The countdown starts and the button is
     * disabled before the request is sent, so a failed send still blocks resending until the
     * countdown ends.
     */
    private void sendVerifyCode() {
        String mobile = mobileEditText.getText().toString().trim();
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            ToastUtils.show("手机号填写不正确");
            return;
        }
        countDownTimer.start();
        verifyTextView.setClickable(false);
        verifyTextView.setSelected(false);
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params = SignUtil.signParams(params);
        dataService.sendSmsCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(ApproveActivity::onRequestEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object data) {
                        handleEntity((BaseEntity) data);
                    }

                    public void handleEntity(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            ToastUtils.show("验证码发送成功");
                        } else {
                            ToastUtils.show("验证码发送失败:" + entity.getMsg());
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        ToastUtils.show("验证码发送失败：" + e.getMessage());
                    }
                });
    }

    private static void onRequestEnd() throws Exception {
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so that no tick or finish callback runs after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Runs for 60 seconds with one-second ticks; it is created with the activity and started only
     * by sendVerifyCode.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {

        /**
         * 固定间隔被调用,就是每隔countDownInterval会回调一次方法onTick
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick lowers the counter and shows it, so the first tick from 60 shows 59秒后重试.
            // The null check covers ticks that arrive after the views have been unbound.
            countdownSeconds--;
            if (verifyTextView != null)
                verifyTextView.setText(countdownSeconds + "秒后重试");
        }

        @Override
        public void onFinish() {
            // Resets the counter to 60 so that onTextChanged may enable the button again, and
            // re-enables it right away only if a number has been typed.
            if (verifyTextView != null) {
                countdownSeconds = 60;
                verifyTextView.setText("获取验证码");
                if (mobileEditText.getText().toString().trim().length() > 0) {
                    verifyTextView.setSelected(true);
                    verifyTextView.setClickable(true);
                }
            }
        }
    };

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for both edit texts. Send-code is enabled only for a non-empty number while no
        // countdown runs, and submit only when both fields are non-empty. Example: mid-countdown
        // the counter is below 60, so typing keeps send-code disabled.
        if (mobileEditText.getText().toString().trim().length() > 0 && countdownSeconds >= 60) {
            verifyTextView.setSelected(true);
            verifyTextView.setClickable(true);
        } else {
            verifyTextView.setSelected(false);
            verifyTextView.setClickable(false);
        }
        if (mobileEditText.getText().toString().trim().length() > 0 && verifyEditText.getText().toString().trim().length() > 0) {
            commitTextView.setClickable(true);
            commitTextView.setSelected(true);
        } else {
            commitTextView.setClickable(false);
            commitTextView.setSelected(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * The dialog is obtained from the router by path and cast to CountryDialogFragment. The
     * selection is parsed as an integer before anything changes, so "086" shows +86 and sets
     * countryCode to 86, while a non-numeric value throws inside the try and leaves both the label
     * and the code unchanged.
     */
    private void showCountryDialog(View view) {
        CountryDialogFragment countryDialog = (CountryDialogFragment) ARouter.getInstance().build("/mine/country_dialog_fragment").navigation();
        countryDialog.show(Utils.getActivity(view).getSupportFragmentManager(), "COUNTRY_TAG");
        countryDialog.setOnSelectlListener(new CountryDialogFragment.OnSelectlListener() {
            @Override
            public void onSelected(String selected) {
                try {
                    ((TextView) view).setText("+" + Integer.valueOf(selected));
                    countryCode = Integer.valueOf(selected);
                } catch (Exception e) {
                }
            }
        });
    }
}
