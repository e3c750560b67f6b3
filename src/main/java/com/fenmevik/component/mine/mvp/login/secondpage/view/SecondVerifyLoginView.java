/*
 * A verification-code login form on the shared layout: it hides the password sections and uses the
 * mobile, code, send-code and confirm parts. Tapping send-code checks for an 11-character number
 * and starts a 60-second countdown that disables the send control. It then passes the mobile,
 * prefixed with the country code, to the listener's onSendCode, and the countdown restores the
 * control when it finishes. Confirm checks the agreement, both fields and the number length, then
 * passes mobile, code and country code to onSubmit. cancelCountDown stops the timer, whose
 * callbacks otherwise keep updating the view.
 */
package com.fenmevik.component.mine.mvp.login.secondpage.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.fenmevik.component.commonsdk.http.Interceptor.BaseParams;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;

import java.util.HashMap;
import java.util.Map;

public class SecondVerifyLoginView extends BaseSecondCommonView implements TextWatcher {
    OnSecondVerifyLoginClicked listener;
    /**
     * 60 means idle; any lower value means a countdown is running. It is assigned only after the
     * base constructor's initView call returns, so during initView it still reads 0 and
     * countDownTimer is null.
     */
    private int countdownSeconds = 60;
    private CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick lowers the counter and shows it, so the first tick shows 59.
            countdownSeconds--;
            if (sendCodeText != null) sendCodeText.setText(countdownSeconds + "秒后重试");
        }

        @Override
        public void onFinish() {
            if (sendCodeText != null) {
                // Resetting to 60 reopens the send-code click guard and the highlight check in
                // onTextChanged.
                countdownSeconds = 60;
                sendCodeText.setText("获取验证码");
                sendCodeText.setBackgroundResource(R.drawable.public_corner2_globalcolor_yuanjiao);
                sendCodeContainer.setClickable(true);
            }
        }
    };

    public SecondVerifyLoginView(Context context) {
        super(context);
    }

    public SecondVerifyLoginView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SecondVerifyLoginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        mobileEdit.addTextChangedListener(this);
        verifyCodeEdit.addTextChangedListener(this);
        toolbarContainer.setVisibility(View.GONE);
        passwordContainer.setVisibility(View.GONE);
        passwordAgainContainer.setVisibility(View.GONE);
        inviteContainer.setVisibility(View.GONE);
        titleText.setText("验证码登录");
        confirmButton.setText("登录");

        sendCodeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // only while no countdown is running
                if (countdownSeconds == 60) {
                    sendVerifyCode();
                }
            }
        });
        confirmButton.setOnClickListener(view -> onConfirmClick(view));

        addView(rootView);
    }

    private void onConfirmClick(View view) {
        submitLogin();
    }

    /**
     * Order: agreement, empty mobile, empty code, then an exact length of 11 on the trimmed number
     * regardless of countryCode. For example, a 10-digit number passes the empty checks and gets
     * the wrong-number toast.
     */
    private void submitLogin() {
        if (!agreementCheckBox.isChecked()) {
            ToastUtils.show("请勾选协议");
            return;
        }
        String mobile = mobileEdit.getText().toString().trim();
        String verifyCode = verifyCodeEdit.getText().toString().trim();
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
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("verifyCode", verifyCode);
        // Country code is its own field here, unlike sendVerifyCode, which prefixes it to the
        // number.
        map.put("code", countryCode + "");
        if (listener != null) {
            listener.onSubmit(map);
        }
    }

    /**
     * Only a trimmed number of exactly 11 characters passes; otherwise a toast shows and no timer
     * starts.
     */
    private void sendVerifyCode() {
        String telStr = mobileEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(telStr) && telStr.length() == 11) {
        } else if (TextUtils.isEmpty(telStr) || telStr.length() != 11) {
            ToastUtils.show("手机号填写不正确");
            return;
        }

        // The countdown and disabled state start before the listener is called and do not depend
        // on its outcome, so a failed send still waits out the full countdown.
        countDownTimer.start();
        sendCodeContainer.setClickable(false);
        sendCodeText.setBackgroundResource(R.drawable.public_corner2_gray_yuanjiao);

        BaseParams.getInstance().getTimestamp();
        Map<String, Object> extras = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        // Concatenated with no separator: 86 and "13812345678" give "8613812345678".
        params.put("mobile", countryCode + telStr);
        extras.put("code", "true");
        if (listener != null) {
            listener.onSendCode(params);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (mobileEdit.getText().toString().length() > 0 && verifyCodeEdit.getText().toString().length() > 0) {
            confirmButton.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            confirmButton.setClickable(true);
        } else {
            confirmButton.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            confirmButton.setClickable(false);
        }
        // Changes the highlight only; the send control's clickability is set by sendVerifyCode and
        // onFinish, not here.
        if (mobileEdit.getText().toString().trim().length() > 0 && countdownSeconds >= 60) {
            sendCodeText.setBackgroundResource(R.drawable.public_corner2_globalcolor_yuanjiao);
        } else {
            sendCodeText.setBackgroundResource(R.drawable.public_corner2_gray_yuanjiao);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public void setOnSecondVerifyLoginClicked(OnSecondVerifyLoginClicked listener) {
        this.listener = listener;
    }

    /**
     * Cancelling skips onFinish, so countdownSeconds, the label and the unclickable send control
     * keep whatever state they had.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) countDownTimer.cancel();
    }

    public interface OnSecondVerifyLoginClicked {
        void onSubmit(Map<String, String> map);

        void onSendCode(Map<String, Object> map);
    }
}
