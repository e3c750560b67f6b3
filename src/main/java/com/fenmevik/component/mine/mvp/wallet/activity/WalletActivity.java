/*
 * Runs the wallet screen. The Dagger component injects a WalletPresenter, and initData asks it to
 * check the application status and load the wallet; the presenter answers through showWalletData
 * and showError. Clicks open the cash schedule or withdraw screens by router path, or hide the
 * failure banner. A close_wallet_about_view event finishes the activity.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.wallet.WalletContract;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.fenmevik.component.mine.mvp.wallet.di.DaggerWalletActivityComponent;
import com.fenmevik.component.mine.mvp.wallet.presenter.WalletPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/wallet")
public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.wallet_tips)
    TextView wallet_tips;
    @BindView(R2.id.account_money)
    TextView account_money;
    @BindView(R2.id.apply_fail_info)
    LinearLayout apply_fail_info;
    @BindView(R2.id.apply_fail_info_text)
    TextView apply_fail_info_text;

    /**
     * Filled from the title intent extra during router injection.
     */
    @Autowired(name = "title")
    String title;

    private double balance;

    private WalletDataBean walletData;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this activity as the view, then injects
        // mPresenter, which initData relies on.
        DaggerWalletActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("钱包");
        //设置提示文本的颜色
        SpannableStringBuilder spannableString = new SpannableStringBuilder("如遇问题，请至个人中心-客服电话联系相关人员");
        // Colors the characters from index 7 up to but not including 16 of the tip text. The flag
        // means text inserted at the start of the span would take the color too.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EC9846")), 7, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        wallet_tips.setText(spannableString);

        mPresenter.checkApplyStatus();
        mPresenter.loadWallet();
    }

    /**
     * Any post carrying this tag closes the wallet screen, whatever its payload.
     */
    @Subscriber(tag = "close_wallet_about_view")
    public void closeWalletAboutViewEvent(Object data) {
        finish();
    }

    @OnClick({R2.id.cash_schedule_root, R2.id.withdraw, R2.id.apply_fail_info_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.cash_schedule_root) {
            ARouter.getInstance()
                    .build("/mine/wallet/cash_schedule")
                    .navigation();
        } else if (id == R.id.withdraw) {
            ARouter.getInstance()
                    .build("/mine/wallet/withdraw")
                    .navigation();
        } else if (id == R.id.apply_fail_info_close) {
            apply_fail_info.setVisibility(View.GONE);
        }
    }


    @Override
    public void showWalletData(WalletDataBean data) {
        walletData = data;
        // Keeps the raw balance next to the bean. The label shows it with two decimals in the
        // default locale, so 12.5 becomes 12.50.
        balance = walletData.blanceAmount;
        account_money.setText(String.format("%.2f", data.blanceAmount));
    }

    @Override
    public void showError(String msg) {
        // An empty or null message leaves the banner as it is. Otherwise the text is replaced and
        // the banner stays shown until apply_fail_info_close hides it.
        if (TextUtils.isEmpty(msg)) return;
        apply_fail_info_text.setText(msg);
        apply_fail_info.setVisibility(View.VISIBLE);
    }


    @Override
    public void killMyself() {
        finish();
    }

}
