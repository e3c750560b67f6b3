/*
 * A password-login form built on the shared second-step layout: it keeps only the mobile,
 * password, agreement and confirm parts visible and sets the title and button text. Edits in the
 * mobile and password fields set the confirm button's background and clickability. A confirm click
 * checks the agreement and both fields, then hands a map of mobile, password and country code to
 * the listener registered through the setter. A separate link routes to the
 * register-and-update-password screen in forget-password mode.
 */
package com.fenmevik.component.mine.mvp.login.secondpage.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;

import java.util.HashMap;
import java.util.Map;

public class SecondPasswordLoginView extends BaseSecondCommonView implements TextWatcher {
    /**
     * Null until the host registers one; a valid submit does nothing while it is null.
     */
    SecondPasswordLoginView.OnSecondPasswordLoginClicked listener;

    public SecondPasswordLoginView(Context context) {
        super(context);
    }

    public SecondPasswordLoginView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SecondPasswordLoginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calls super first so the fields exist, then hides the unused sections and attaches rootView
     * last.
     */
    @Override
    public void initView(Context context) {
        super.initView(context);
        TextView forgetPasswordText = rootView.findViewById(R.id.mine_second_actiivty_common_text_forget_passwordId);
        toolbarContainer.setVisibility(View.GONE);
        verifyCodeContainer.setVisibility(View.GONE);
        sendCodeContainer.setVisibility(View.GONE);
        passwordAgainContainer.setVisibility(View.GONE);
        inviteContainer.setVisibility(View.GONE);
        titleText.setText("密码登录");
        confirmButton.setText("登录");

        mobileEdit.addTextChangedListener(this);
        passwordEdit.addTextChangedListener(this);

        forgetPasswordText.setOnClickListener(view -> openForgetPassword(view));
        // setOnClickListener also makes the button clickable, so it stays clickable until the
        // first edit runs onTextChanged; submitLogin still checks both fields.
        confirmButton.setOnClickListener(view -> onConfirmClick(view));

        addView(rootView);
    }

    private static void openForgetPassword(View view) {
        ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                .withInt("IntentType", RegisterAndForgetActivity.forgetPasswordType)
                .navigation();
    }

    private void onConfirmClick(View view) {
        submitLogin();
    }

    /**
     * Checks run in order: agreement first, then both trimmed fields. Because onTextChanged tests
     * untrimmed length, a password of two spaces enables the button but trims to empty here and
     * gets the empty-field toast.
     */
    private void submitLogin() {
        if (!agreementCheckBox.isChecked()) {
            ToastUtils.show("请勾选协议");
            return;
        }
        String mobile = mobileEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        if (StringUtils.isEmpty(mobile) || StringUtils.isEmpty(password)) {
            ToastUtils.show("手机号或密码不能为空");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("mobile", mobile);
            map.put("passwd", password);
            // The country code is sent as a decimal string, e.g. "86", separate from the mobile
            // number.
            map.put("code", countryCode + "");
            if (listener != null) {
                listener.onClickConfirm(map);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs for edits to either watched field, so both fields are read fresh each time instead
        // of using charSequence.
        if (mobileEdit.getText().toString().length() > 0 && passwordEdit.getText().toString().length() > 0) {
            confirmButton.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            confirmButton.setClickable(true);
        } else {
            confirmButton.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            confirmButton.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public void setOnSecondPasswordLoginClicked(SecondPasswordLoginView.OnSecondPasswordLoginClicked listener) {
        this.listener = listener;
    }


    public interface OnSecondPasswordLoginClicked {
        void onClickConfirm(Map<String, String> map);
    }
}
