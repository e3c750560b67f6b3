/*
 * Runs the sign-up screen for one activity, where the user enters a phone number and a real name.
 * The input is checked, and the form fields go to the server through the presenter. The activity
 * id arrives as a route parameter, and the presenter comes from a Dagger component. The activity
 * watches both inputs to switch the submit button between an enabled look and a greyed look. On a
 * successful reply it shows a toast, broadcasts a tagged event and closes.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.R2;
import com.fenmevik.component.moduleactivity.mvp.signup.di.DaggerSignUpActivityComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * 报名
 * ================================================
 */
@Route(path = "/activity/activity_sign_up", name = "报名页面")
public class SignUpActivity extends BaseActivity<SignUpActivityPresenter> implements SignUpActivityContract.View,TextWatcher {

    @Autowired(name = "id")
    String activityId;
    @BindView(R2.id.phone)
    AppCompatEditText mPhone;
    @BindView(R2.id.real_name)
    AppCompatEditText mRealName;
    @BindView(R2.id.tv_sign_up)
    TextView mSignUp;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Route parameters are injected before the Dagger graph is built, so activityId is already
        // set when the presenter is created.
        ARouter.getInstance().inject(this);
        DaggerSignUpActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_activity_sign_up;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injects the route parameter again, which reads the same extra into activityId a second
        // time.
        ARouter.getInstance().inject(this);
        // The watchers are attached before the phone is prefilled, so the setText below already
        // runs onTextChanged. With the name still empty, that call leaves the button grey and not
        // clickable.
        mPhone.addTextChangedListener(this);
        mRealName.addTextChangedListener(this);
        if (UserInfoContainer.isLoggedIn()) {
            mPhone.setEnabled(false);
            // String concatenation turns the stored mobile into text whatever its type. A
            // logged-in user cannot edit the prefilled number.
            mPhone.setText(""+UserInfoContainer.getUser().getMobile());
        } else {
            mPhone.setEnabled(true);
        }
    }

    @OnClick(
            {R2.id.tv_sign_up}
    )
    public void onClick(View view){
        // The checks repeat here because the watcher only tests for non-empty text, and a click
        // can arrive before any text change has made the button unclickable. A trimmed phone of 10
        // or 12 characters stops at the length check.
        if (view.getId() == R.id.tv_sign_up) {
            String phone = mPhone.getText().toString().trim();
            String realName = mRealName.getText().toString().trim();
            Map<String, String> param = new HashMap<>();
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.show("手机号不能为空");
                return;
            }
            if (!(phone.length() == 11)){
                ToastUtils.show("手机号长度为11位");
                return;
            }
            if (StringUtils.isEmpty(realName)) {
                ToastUtils.show("用户名不能为空");
                return;
            }
            // The keys are the form field names sent to the server. activityId is put in as given,
            // even when the route carried no id.
            param.put("event_id",activityId);
            param.put("mobile",phone);
            param.put("user_name",realName);
            mPresenter.signUp(param);
        }
    }


    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void onSignUpSuccess() {
        ToastUtils.show("报名成功");
        // Subscribers registered for this tag are notified. The empty Object carries no data, so
        // only the tag matters.
        EventBus.getDefault().post(new Object(), "tv/activity_detail_and_list_do_something");
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs for edits in either field; it ignores its arguments and re-reads both fields.
        // For example, a name of only spaces trims to empty and keeps the button grey.
        if (mRealName.getText().toString().trim().length() > 0 && mPhone.getText().toString().trim().length() > 0) {
            mSignUp.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            mSignUp.setClickable(true);
        } else {
            mSignUp.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            mSignUp.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
