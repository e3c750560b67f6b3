/*
 * Runs the wallet withdrawal screen: the user picks an amount from preset tiles or the full
 * balance, the amount is checked against the daily and monthly limits and the balance, and the
 * result is shown in withdraw_size while the withdraw button is enabled or disabled. onViewOnclick
 * ignores every click until bindWalletData has stored walletData. withdraw_size is the shared
 * state: checkWithdrawAmount writes it, and both the button branch and verifyEvent read it back to
 * call presenter.withdraw. Separately, a WeChat auth code arriving by event is exchanged for an
 * access token, and the openid is then bound to the wallet account.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.wallet.SignUtil;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.fenmevik.component.mine.mvp.wallet.bean.WechatAccessToken;
import com.fenmevik.component.mine.mvp.wallet.dialog.ApproveDialog;
import com.fenmevik.component.mine.mvp.wallet.presenter.WithDrawPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/wallet/withdraw")
public class WithdrawActivity extends BaseActivity {


    @BindView(com.fenmevik.component.mine.R.id.public_toolbar_title)
    TextView publicToolbarTitle;

    @BindView(com.fenmevik.component.mine.R.id.withdraw_size)
    TextView withdraw_size;

    @BindView(com.fenmevik.component.mine.R.id.total_cash)
    TextView total_cash;

    @BindView(com.fenmevik.component.mine.R.id.withdraw_total_tips)
    TextView withdraw_total_tips;

    @BindView(com.fenmevik.component.mine.R.id.money_1_root)
    RelativeLayout money_1_root;

    @BindView(com.fenmevik.component.mine.R.id.money_2_root)
    RelativeLayout money_2_root;

    @BindView(com.fenmevik.component.mine.R.id.money_3_root)
    RelativeLayout money_3_root;

    @BindView(com.fenmevik.component.mine.R.id.money_4_root)
    RelativeLayout money_4_root;

    @BindView(com.fenmevik.component.mine.R.id.money_5_root)
    RelativeLayout money_5_root;

    @BindView(com.fenmevik.component.mine.R.id.money_6_root)
    RelativeLayout money_6_root;

    @BindView(com.fenmevik.component.mine.R.id.withdraw_button)
    TextView withdraw_button;

    private WithDrawPresenter presenter;

    public WalletDataBean walletData;

    public ApproveDialog approveDialog;

    /**
     * Amounts in yuan for the first five tiles, in order; the sixth tile uses the whole balance
     * instead of an entry here.
     */
    private int[] moneyOptions = new int[]{1, 5, 10, 20, 50};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills dataService with the Retrofit DataService from the app component's repository
        // manager; wexinBind needs it for both of its requests.
        dataService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    public DataService dataService;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("提现");

        // The button starts disabled and is only enabled once onViewOnclick accepts a nonzero
        // amount within the limits and balance.
        withdraw_button.setSelected(false);
        withdraw_button.setClickable(false);

        // The presenter is given this activity; walletData stays null until bindWalletData assigns
        // it, and clicks before then do nothing.
        presenter = new WithDrawPresenter(this);
        presenter.loadWalletData();
    }

    @OnClick({com.fenmevik.component.mine.R.id.money_1_root, com.fenmevik.component.mine.R.id.money_2_root, com.fenmevik.component.mine.R.id.money_3_root,
            com.fenmevik.component.mine.R.id.money_4_root, com.fenmevik.component.mine.R.id.money_5_root, com.fenmevik.component.mine.R.id.money_6_root,
            com.fenmevik.component.mine.R.id.withdraw_button})
    public void onViewOnclick(View view) {
        if(walletData == null)
            return;

        // Stays 0 if the clicked id matches none of the branches, and 0 then runs through the same
        // limit and balance checks below.
        double selectVal = 0;
        int id = view.getId();
        if (id == R.id.money_1_root) {
            selectVal = moneyOptions[0];

        } else if (id == R.id.money_2_root) {
            selectVal = moneyOptions[1];

        } else if (id == R.id.money_3_root) {
            selectVal = moneyOptions[2];

        } else if (id == R.id.money_4_root) {
            selectVal = moneyOptions[3];

        } else if (id == R.id.money_5_root) {
            selectVal = moneyOptions[4];

        } else if (id == R.id.withdraw_button) {
            // Reads back the text checkWithdrawAmount last wrote, such as "5.0" after the 5 yuan
            // tile, and submits it before the checks below run again.
            selectVal = Double.valueOf(withdraw_size.getText().toString());
            presenter.withdraw(selectVal);
        }else if (id == R.id.money_6_root) {
            // The full balance is offered as the amount, so it can never exceed blanceAmount but
            // can still fail the daily or monthly limit.
            if (walletData != null)
                selectVal = walletData.blanceAmount;
        }

        //验证
        if(!checkWithdrawAmount(selectVal))
            return;

        // 检测余额
        if (walletData != null && selectVal > walletData.blanceAmount) {
            withdraw_total_tips.setVisibility(View.VISIBLE);
            withdraw_button.setSelected(false);
            withdraw_button.setClickable(false);
        } else {
            //选择的金额与账户余额都为0时，不启用提现按钮
            if (selectVal == walletData.blanceAmount && selectVal == 0) {
                withdraw_total_tips.setVisibility(View.INVISIBLE);
            } else {
                withdraw_total_tips.setVisibility(View.INVISIBLE);
                withdraw_button.setSelected(true);
                withdraw_button.setClickable(true);
            }
        }
    }

    /**
     * Returns false and shows a toast when the amount breaks a limit, leaving withdraw_size
     * unchanged. Only an amount that passes is written to withdraw_size. Example: dayMaxLimit 200,
     * monthMaxLimit 1000, 980 already withdrawn this month, amount 50: 50 is within 200, but 980 +
     * 50 = 1030 exceeds 1000, so the monthly toast shows.
     */
    private boolean checkWithdrawAmount(double amount) {
        // 检测限额
        if(amount > walletData.dayMaxLimit)
        {
            ToastUtils.show("提现每日限额" +walletData.dayMaxLimit + "元，您已超出本日限额");
            return false;
        }

        if(amount + walletData.currentMonthStatistics.withdrawAmount > walletData.monthMaxLimit)
        {
            ToastUtils.show("提现每月限额" +walletData.monthMaxLimit + "元，您已超出本月限额");
            return false;
        }

        withdraw_size.setText(""+amount);
        return true;
    }

    /**
     * Stores the data that onViewOnclick and checkWithdrawAmount read, and shows the balance with
     * two decimals, so 12.5 appears as "12.50".
     */
    public void bindWalletData(WalletDataBean data) {
        walletData = data;
        total_cash.setText("当前金额" + String.format("%.2f", data.blanceAmount) + "元");
    }

    /**
     * Handles the "wallet_verify_approve" event. The authorized flag is set before withdraw is
     * called again with the amount still held in withdraw_size.
     */
    @Subscriber(tag = "wallet_verify_approve")
    public void verifyEvent(Object event) {
        walletData.appSMSAuthorized = true;

        Double selectVal = Double.valueOf(withdraw_size.getText().toString());
        presenter.withdraw(selectVal);
    }

    /**
     * Handles the "event_wexin_auth_status" event with a WeChat auth code, and runs two requests
     * in sequence: code to access token, then openid to wallet account.
     */
    @org.simple.eventbus.Subscriber(tag = "event_wexin_auth_status")
    public void wexinBind(String authCode) {

        // Both the AppId and the AppSecret registered with ShareSDK must be non-empty, otherwise
        // no request is sent and only the failure toast shows.
        if(!TextUtils.isEmpty(ShareSDK.getDevinfo(Wechat.NAME,"AppId")) && !TextUtils.isEmpty(ShareSDK.getDevinfo(Wechat.NAME, "AppSecret"))){
            // The token request runs on the io scheduler and is observed on the main thread, so
            // the toast and the nested request start from the UI thread.
            dataService.
                    getWechatAccessToken(
                            "https://api.weixin.qq.com/sns/oauth2/access_token",
                            ShareSDK.getDevinfo(Wechat.NAME, "AppId"),
                            ShareSDK.getDevinfo(Wechat.NAME, "AppSecret"),authCode,"authorization_code")
                    .subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())                                      //请求分发到主线程进行
                    .subscribe(new BaseObserver(){
                        @Override
                        public void handleNext(Object response) {
                            bindWechatAccount((WechatAccessToken)response);
                        }

                        // Type "0" marks a WeChat account and the openid is the account id. The
                        // map is signed by SignUtil before it is sent, so keys added after signing
                        // would not be covered.
                        void bindWechatAccount(WechatAccessToken wechatAccessToken){
                            Map<String,String> paramsMap = new HashMap<>();
                            paramsMap.put("type","0");//0 微信
                            paramsMap.put("accountId",wechatAccessToken.getOpenid());

                            Map<String,String> signedParams = SignUtil.signParams(paramsMap);

                            dataService
                                    .bindWalletAccount(signedParams)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver(){
                                        @Override
                                        public void handleNext(Object o) {
                                            onBindResult((BaseEntity<Object>) o);
                                        }
                                        void onBindResult(BaseEntity<Object> result){
                                            // The dialog is dismissed only on a successful result;
                                            // a failed result leaves it open with no message.
                                            if(result.isSuccess()){
                                                approveDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void handleError(Throwable e) {
                                            ToastUtils.show("微信绑定后台账户发生未知错误");
                                            e.printStackTrace();
                                        }
                                    });
                        }

                        @Override
                        public void handleError(Throwable e) {
                            ToastUtils.show("微信绑定发生未知错误");
                            e.printStackTrace();
                        }
                    });
        }else{
            ToastUtils.show("微信绑定必要参数为空，绑定失败");
        }
    }
}
