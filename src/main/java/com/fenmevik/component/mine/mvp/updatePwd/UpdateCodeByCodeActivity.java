/*
 * Password change page where the user proves who they are with the old password. initData shows
 * the current account and registers one text watcher on all three inputs, and the watcher enables
 * the submit button only when every field has text. On click the inputs are checked, then the
 * mobile, old password and new password go to resetPasswordByLogin on an IO thread, with the
 * result handled on the main thread. Success wipes the stored token and user info, calls
 * LoginUtil.login and leaves the page. The pending request is held in mDisposables so onDestroy
 * can drop it.
 */
package com.fenmevik.component.mine.mvp.updatePwd;

import android.os.Bundle;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/update_code_by_code_activity")
public class UpdateCodeByCodeActivity extends BaseActivity implements TextWatcher {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.tv_account)
    AppCompatTextView tvAccount;
    @BindView(R2.id.et_old_pwd)
    AppCompatEditText etOldPwd;
    @BindView(R2.id.et_new_pwd)
    AppCompatEditText etNewPwd;
    @BindView(R2.id.et_new_pwd_twice)
    AppCompatEditText etNewPwdTwice;
    @BindView(R2.id.tv_change_pwd)
    AppCompatTextView tvChangePwd;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Retrofit service is fetched through the repository manager of the app component
        // reached from the base context, and it stays in mService until onDestroy.
        mService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_update_code_by_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle("");
        tvTitle.setText("修改密码");
        setSupportActionBar(toolbar);

        // One watcher, this activity, listens to all three fields, so onTextChanged cannot tell
        // which field changed and rereads all of them.
        etOldPwd.addTextChangedListener(this);
        etNewPwd.addTextChangedListener(this);
        etNewPwdTwice.addTextChangedListener(this);

        String mobile=UserInfoContainer.getPersonalInfo().getUser().getMobile();
        // Falls back to the nickname when the mobile is null or empty, so a user with an empty
        // mobile sees the nickname as the account.
        String account=TextUtils.isEmpty(mobile)?UserInfoContainer.getPersonalInfo().getUser().getNickname():mobile;
        tvAccount.setText("当前账号："+account);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R2.id.tv_change_pwd})
    public void onViewClicked(View view) {
        if(view.getId()== R.id.tv_change_pwd){
            String oldPwd=etOldPwd.getText().toString().trim();
            String newPwd=etNewPwd.getText().toString().trim();
            String newPwdTwice=etNewPwdTwice.getText().toString().trim();
            // An empty field after trim ends the click with no toast, so a field of only spaces
            // counts as empty.
            if(TextUtils.isEmpty(oldPwd)||TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(newPwdTwice))
            {
                return;
            }
            // The comparison is on trimmed text, so "abc " and "abc" match, and only the first new
            // password is sent.
            if(!TextUtils.equals(newPwd,newPwdTwice)){
                ToastUtils.show("两次输入的密码不一致");
                return;
            }

            Map<String,String>map=new HashMap<>();
            // The mobile comes from the stored user, not from the form.
            map.put("mobile", UserInfoContainer.getPersonalInfo().getUser().getMobile());
            map.put("oldPasswd",oldPwd);
            map.put("passwd",newPwd);
            // subscribeOn runs the request on an IO thread, and observeOn brings handleNext and
            // handleError back to the main thread, where toasts and navigation are allowed;
            // doOnSubscribe records the subscription in mDisposables so onDestroy can dispose it.
            mService.resetPasswordByLogin(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) {
                    mDisposables.add(disposable);
                }
            }).subscribe(new BaseObserver<BaseEntity>() {
                @Override
                public void handleNext(BaseEntity result) {
                    if (result.isSuccess()) {
                        //清除本地localkey与登录数据
                        UserConfigUtil.setToken("");
                        // The token is blanked and stored login data is cleared before the
                        // in-memory user is dropped; then LoginUtil.login is called and the page
                        // closes, so nothing here reads the old user afterwards.
                        UserConfigUtil.logout();
                        UserInfoContainer.setPersonalInfo(null);
                        LoginUtil.login();
                        ToastUtils.show("修改成功，请重新登录");
                        UpdateCodeByCodeActivity.this.onBackPressed();
                    }else {
                        // A failed result shows the server message as given.
                        ToastUtils.show(result.getMsg());
                    }
                }

                @Override
                public void handleError(Throwable e) {
                    // Network or parsing errors show the throwable's message.
                    ToastUtils.show(e.getMessage());
                }
            });
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    /**
     * Reads all three fields rather than s, so the button reflects the whole form; after trim a
     * field such as "  " has length 0, which keeps the button gray and unclickable.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String oldPwd=etOldPwd.getText().toString().trim();
        String newPwd=etNewPwd.getText().toString().trim();
        String newPwdTwice=etNewPwdTwice.getText().toString().trim();
        if(oldPwd.length()>0&&newPwd.length()>0&&newPwdTwice.length()>0){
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
        // clear disposes the pending reset request, so its callbacks do not run on a destroyed
        // page, and the container stays usable.
        mDisposables.clear();
        if(mService != null){
            mService = null;
        }
    }

    private DataService mService;

    /**
     * Holds the subscriptions started by onViewClicked; it is filled in doOnSubscribe and emptied
     * in onDestroy.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
}
