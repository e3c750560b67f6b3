/*
 * Sets a password, and optionally an invitation code, for the account that registration has just
 * logged in. The mobile comes from the PersonalInfo in UserInfoContainer, which
 * RegisterAndForgetActivity fills before opening this screen; it is posted with the password
 * through dataService. On success the flow either clears the login state or goes on to submit the
 * invitation code. onTextChanged watches both password fields to switch the confirm button, and
 * onDestroy clears the session when the screen finishes.
 */
package com.fenmevik.component.mine.mvp.register.secondpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

@Route(name = "新用户注册-设置密码", path = "/mine/register_set_password_activity")
public class RegisterSetPasswordActivity extends BaseSecondLoginActivity implements TextWatcher {

    /**
     * setupActivityComponent gets this from the app's repository manager; the screen calls it
     * directly, without a presenter.
     */
    DataService dataService;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        dataService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_second_register_setpass;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titleTextView.setText("新用户注册-设置密码");
        confirmTextView.setText("完成");
        // The invite field is left as the layout shows it; if it holds text, the invitation
        // request follows a successful password request.
        mobileViewGroup.setVisibility(View.GONE);
        verifyViewGroup.setVisibility(View.GONE);
        userAgrementViewGroup.setVisibility(View.GONE);
        forgetPasswordTextView.setVisibility(View.GONE);
        passwordEditText.addTextChangedListener(this);
        againPasswordEditText.addTextChangedListener(this);
    }

    @Override
    @OnClick({R.id.mine_activity_second_register_setpass_latersetId, R.id.mine_second_actiivty_common_confirmId})
    public void onClick(View v) {
        // Later-set finishes without any request, and because the screen is finishing, onDestroy
        // still clears the login state.
        if (v.getId() == R.id.mine_activity_second_register_setpass_latersetId) {
            finish();
            return;
        } else if (v.getId() == R.id.mine_second_actiivty_common_confirmId) {
            submitPassword();
        }
    }

    /**
     * Passwords are compared untrimmed, so "abc " and "abc" count as different; the invitation
     * code is only tested for emptiness here and read again in submitInvitationCode.
     */
    private void submitPassword() {
        String password = passwordEditText.getText().toString();
        String againPassword = againPasswordEditText.getText().toString();
        String invitationCode = inviteEditText.getText().toString();
        if (StringUtils.isEmpty(password)) {
            ToastUtils.show("密码不能为空");
        } else if (!password.equals(againPassword)) {
            ToastUtils.show("两次密码不一致");
        } else {
            Map<String, String> params = new HashMap<>();
            // The mobile comes from the login cached at registration, not from any field on this
            // screen.
            params.put("mobile", UserInfoContainer.getPersonalInfo().getUser().getMobile());
            params.put("passwd", password);
            resetPassword(params, StringUtils.isNotEmpty(invitationCode));
        }

    }

    private void resetPassword( Map<String, String> params, boolean hasInvitation) {
        // Runs the request on the io scheduler, delivers on the main thread, and binds to this
        // activity's lifecycle so no result arrives after it is destroyed.
        dataService.resetPasswordByLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object t) {
                        handlePasswordResponse((BaseEntity) t);
                    }

                    public void handlePasswordResponse(BaseEntity response) {
                        // Without a code, success clears the session and goes back; with a code,
                        // the login state is kept and the invitation request runs next. A server
                        // failure shows its message.
                        if (response.isSuccess()) {
                            if (!hasInvitation) {
                                clearLoginState();

                                ToastUtils.show("设置成功");
                                onBackPressed();
                            } else {
                                submitInvitationCode();
                            }
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    public void handleError(Throwable t) {
                        ToastUtils.show(t.getMessage());
                    }
                });
    }

    /**
     * Empties the saved session id, token and cached PersonalInfo, then posts
     * event_refresh_login_status so subscribers can refresh their login display.
     */
    private void clearLoginState() {
        UserConfigUtil.setSessionId("");
        UserConfigUtil.setToken("");
        UserInfoContainer.setPersonalInfo(null);
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
    }

    /**
     * The invite field is read again at call time. On success the cached user is marked with
     * used-code value 1 and the screen goes back; the response message is shown whether or not it
     * succeeded, and network errors are dropped without a toast.
     */
    private void submitInvitationCode() {
        String invitationCode = inviteEditText.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("invitationCode", invitationCode);
        dataService.checkInvitation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object t) {
                        handleInviteResponse((BaseEntity) t);
                    }

                    public void handleInviteResponse(BaseEntity response) {
                        if (response.isSuccess()) {
                            ToastUtils.show("设置成功");
                            UserInfoContainer.getPersonalInfo().getUser().setUsedInvitationCode(1);
                            onBackPressed();
                        }
                        ToastUtils.show(response.getMsg());
                    }

                    @Override
                    public void handleError(Throwable t) {

                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String password = passwordEditText.getText().toString();
        String againPassword = againPasswordEditText.getText().toString();

        // Both fields only have to be non-empty, untrimmed; whether they match is checked on
        // submit.
        if (StringUtils.isNotEmpty(password) && StringUtils.isNotEmpty(againPassword)) {
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            confirmTextView.setClickable(true);
        } else {
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            confirmTextView.setClickable(false);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        // This runs on every destroy that ends the screen, including after a successful submit; a
        // rotation's recreated screen keeps the registration's login.
        if (isFinishing()) {
            clearLoginState();
        }
        super.onDestroy();
    }
}
