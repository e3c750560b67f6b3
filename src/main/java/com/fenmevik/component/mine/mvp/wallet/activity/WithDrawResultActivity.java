/*
 * Shows the withdrawal result screen opened after a successful submission. Its only action is a
 * complete button that closes it, and since it needs no services, setupActivityComponent is empty.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * <p>功能：提现结果页</p>
 */
@Route(path = "/mine/wallet/withdraw/result")
public class WithDrawResultActivity extends BaseActivity {


    @BindView(R2.id.result_complete)
    TextView complete;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Marks the complete button selected, as the affirm page does with its commit button, and
        // clickable; a tap reaches onViewClick, which finishes the activity.
        complete.setSelected(true);
        complete.setClickable(true);
    }

    @OnClick(R2.id.result_complete)
    public void onViewClick(View view) {
        finish();
    }
}
