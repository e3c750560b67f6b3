/*
 * Confirms a WeChat withdrawal: it shows the amount passed in and the WeChat nickname, and on
 * commit sends a signed applyWithdraw request for that amount. setupActivityComponent obtains
 * DataService and fills type, account and withdrawSize from the intent, so it must run before
 * initData reads withdrawSize. The change-account button drops the current WeChat authorization,
 * signs in again through OauthUtil and binds the new openId as the wallet account. Both submitting
 * and changing the account act only when type is "wx"; for any other type only the close button
 * does anything.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.login.utils.OauthUtil;
import com.fenmevik.component.mine.mvp.wallet.SignUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * <p>功能：提现确认页</p>
 */
@Route(path = "/mine/wallet/withdraw/affirm")
public class WithDrawAffirmActivity extends BaseActivity {


    @BindView(R2.id.affirm_account_name)
    TextView accountName;
    @BindView(R2.id.affirm_actiivty_commit)
    TextView affirmCommit;
    @BindView(R2.id.affirm_withdraw_size)
    TextView affirmWithdrawSize;

    /**
     * Filled from intent extras by the route injection in setupActivityComponent. account is later
     * overwritten with the openId after a new login.
     */
    @Autowired(name = "id")
    String account;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "key_str1")
    double withdrawSize;

    public DataService dataService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        dataService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
        // Injection runs here, after the service lookup. If it is skipped the fields keep their
        // defaults of null and 0.0.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw_affirm;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        affirmCommit.setSelected(true);
        // A double concatenated with a string, so 12.5 shows as "12.5" and 10 as "10.0".
        affirmWithdrawSize.setText(withdrawSize + "");
        // The nickname comes from stored user config, not from the account extra.
        accountName.setText("正在提现至微信账户：" + UserConfigUtil.getWxNickname());

    }


    @OnClick({R2.id.affirm_actiivty_commit, R2.id.affirm_close, R2.id.affirm_change_account})
    public void onViewClick(View view) {
        // Branches on the id because all three buttons share this handler; an id not listed here
        // does nothing.
        if (view.getId() == R.id.affirm_close) {// 关闭本页面
            finish();
        } else if (view.getId() == R.id.affirm_change_account) {// 更改后台微信账户
            changeAccount();
        } else if (view.getId() == R.id.affirm_actiivty_commit) {// 提交提现到微信账户
            submitWithdraw();
        }
    }

    private void submitWithdraw() {
        // Any type other than "wx", including null, turns commit into a no-op with no message.
        if (TextUtils.equals("wx", type)) {
            Map map = new HashMap<String, String>();
            // The amount is sent in the same double-to-string form that is shown, for example
            // "10.0", and the channel is fixed to "wxpay".
            map.put("amount", withdrawSize + "");
            map.put("type", "wxpay");

            map = SignUtil.signParams(map);

            // The request is sent once, without retry, and its result is handled on the main
            // thread.
            dataService.applyWithdraw(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object data) {
                            handleEntity((BaseEntity) data);
                        }

                        @Override
                        public void handleError(Throwable throwable) {
                            ToastUtils.showToast("提现失败");
                            throwable.printStackTrace();
                        }

                        public void handleEntity(BaseEntity entity) {
                            if (entity.isSuccess()) {
                                // On success it opens the result page and posts an event tagged
                                // "close_wallet_about_view" to subscribers of that tag. Then it
                                // finishes this page.
                                ARouter.getInstance().build("/mine/wallet/withdraw/result").navigation();
                                ToastUtils.showToast("提现成功");
                                EventBus.getDefault().post(new Object(), "close_wallet_about_view");
                                finish();
                            } else {
                                // A failed response leaves the page open, so commit can be pressed
                                // again.
                                ToastUtils.showToast("提现失败" + entity.getMsg());
                            }
                        }
                    });
        }
    }

    private void changeAccount() {
        if (TextUtils.equals("wx", type)) {
            // Any valid WeChat authorization is dropped first, so the login below starts from an
            // unauthorized platform.
            Platform platform = ShareSDK.getPlatform(Wechat.NAME);
            if (platform.isAuthValid()) {
                platform.removeAccount(true);
            }
            // The login result comes back through this callback, which may run after changeAccount
            // has returned.
            OauthUtil.loginByPlatform(0, this, new OauthUtil.LoginCallback() {
                @Override
                public void onSuccess(String openId, String accessToken, long expiresAt, int platform) {
                    account = openId;

                    // The bind request sends type "0" and the new openId as accountId, signed like
                    // the other requests.
                    Map<String, String> map = new HashMap<>();
                    map.put("type", "0");
                    map.put("accountId", openId);

                    map = SignUtil.signParams(map);

                    dataService.bindWalletAccount(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver() {
                                @Override
                                public void handleNext(Object data) {
                                    handleEntity((BaseEntity) data);
                                }

                                @Override
                                public void handleError(Throwable throwable) {
                                    ToastUtils.showToast("变更后台账户发生未知错误");
                                    throwable.printStackTrace();
                                }

                                public void handleEntity(BaseEntity<Object> entity) {
                                    // On success the label is refreshed from stored config; an
                                    // unsuccessful response is ignored with no message.
                                    if (entity.isSuccess()) {
                                        accountName.setText("正在提现至微信账户：" + UserConfigUtil.getWxNickname());
                                        ToastUtils.showToast("后台账户变更成功");
                                    }
                                }
                            });
                }

                @Override
                public void onFailure(String errorMsg) {
                    ToastUtils.showToast("微信授权错误信息:" + errorMsg);
                }
            });
        }
    }
}
