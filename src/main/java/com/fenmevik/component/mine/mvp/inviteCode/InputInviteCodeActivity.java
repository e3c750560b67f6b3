/*
 * A screen where the user types an invitation code and submits it. The Retrofit DataService comes
 * from the app component, initData sets up the toolbar and registers the activity as its own text
 * watcher, and each edit recolors and enables or disables the confirm button. A click sends the
 * trimmed code through checkInvitation and, on the reply, shows the server message and either
 * closes or stays open.
 */
package com.fenmevik.component.mine.mvp.inviteCode;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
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

@Route(path = "/mine/input_invite_code_activity")
public class InputInviteCodeActivity extends BaseActivity implements TextWatcher {
    /**
     * Filled in setupActivityComponent from the app component, not from the component argument,
     * and used only by submitInviteCode.
     */
    DataService dataService;
    /**
     * The bound views are package-private so InputInviteCodeActivity_ViewBinding can assign them.
     */
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R2.id.input_invite_code_et)
    EditText input_invite_code_et;
    @BindView(R2.id.input_invite_code_sure)
    TextView input_invite_code_sure;

    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
        dataService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_input_invitecode;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);

        // An empty toolbar title leaves tvTitle as the only visible heading.
        toolbar.setTitle("");
        tvTitle.setText("邀请码");
        setSupportActionBar(toolbar);

        // Registering the watcher makes every edit refresh the confirm button's color and
        // clickability.
        input_invite_code_et.addTextChangedListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item goes back, and the event still reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks the untrimmed text, so spaces alone enable the button; onClick trims and answers
        // such input with the empty-code toast.
        if (input_invite_code_et.getText() != null && input_invite_code_et.getText().toString().length() > 0) {
            input_invite_code_sure.setTextColor(getResources().getColor(R.color.public_global_color));
            input_invite_code_sure.setClickable(true);
        } else {
            input_invite_code_sure.setTextColor(getResources().getColor(R.color.color_BEBEBE));
            input_invite_code_sure.setClickable(false);
        }
    }

    @OnClick(R2.id.input_invite_code_sure)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.input_invite_code_sure) {
            String code = input_invite_code_et.getText().toString().trim();
            // Input that is empty after trimming never reaches the server.
            if (!TextUtils.isEmpty(code)) {
                // The trimmed code is sent under the single key invitationCode.
                Map<String, String> params = new HashMap<>();
                params.put("invitationCode", code);
                submitInviteCode(params);
            } else {
                ToastUtils.show("邀请码不能为空");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void submitInviteCode(Map<String, String> params) {
        dataService.checkInvitation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void handleNext(BaseEntity result) {
                        // The success field decides whether the screen closes; the user's
                        // invitation-code flag is set to 1 only when isSuccess() also holds.
                        // Either way the server message is shown, and on failure the screen stays
                        // open for another try.
                        if (result.success) {
                            if (result.isSuccess()) {
                                UserInfoContainer.getUser().setUsedInvitationCode(1);
                            }
                            ToastUtils.show(result.getMsg());
                            InputInviteCodeActivity.this.finish();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    // Network errors keep the screen open and show a message.
                    @Override
                    public void handleError(Throwable e) {
                        ToastUtils.show("提交失败，请检查网络后重试");
                    }
                });
    }
}
