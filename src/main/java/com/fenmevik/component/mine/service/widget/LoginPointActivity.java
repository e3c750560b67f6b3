/*
 * Shows the login-points dialog over an otherwise empty activity. initData reads the Serializable
 * "data" extra as LoginPointData, binds it to a new LoginPointDialog and shows it; the dialog's
 * close button later finishes this activity.
 */
package com.fenmevik.component.mine.service.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fenmevik.component.commonservice.mine.bean.LoginPointData;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 登录积分
 */
public class LoginPointActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives null, which bindData ignores, so the dialog shows without rows.
        LoginPointData data = (LoginPointData) getIntent().getSerializableExtra("data");
        LoginPointDialog dialog = new LoginPointDialog(this);
        dialog.bindData(data);
        dialog.show();
    }

}
