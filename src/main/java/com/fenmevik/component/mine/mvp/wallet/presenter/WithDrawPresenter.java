/*
 * Runs the withdraw screen's steps through the activity it is built with. loadWalletData fetches
 * wallet info and caches it in walletData, which is the only state withdraw reads. withdraw does
 * nothing until a load has succeeded. It then checks the amount and sends the user to SMS
 * approval, to a WeChat binding dialog or to the confirm page. A failed load closes the activity,
 * and reaching the confirm page, whether directly or after binding, also finishes it.
 */
package com.fenmevik.component.mine.mvp.wallet.presenter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.mvp.login.utils.OauthUtil;
import com.fenmevik.component.mine.mvp.wallet.SignUtil;
import com.fenmevik.component.mine.mvp.wallet.activity.WithdrawActivity;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.fenmevik.component.mine.mvp.wallet.dialog.ApproveDialog;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class WithDrawPresenter {

    /**
     * Supplies dataService, the approveDialog slot and the lifecycle that every request here is
     * bound to.
     */
    private WithdrawActivity activity;
    /**
     * Null until loadWalletData succeeds; withdraw reads the balance and the binding flags from
     * it.
     */
    private WalletDataBean walletData;

    public WithDrawPresenter(WithdrawActivity activity) {
        this.activity = activity;
    }

    public void loadWalletData() {
        // The request has no fields of its own; the empty map goes through SignUtil.signParams,
        // and the result is what gets sent.
        HashMap<String, String> httpParam = new HashMap<>();
        Map<String, String> param = SignUtil.signParams(httpParam);
        activity.dataService.getWalletInfo(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(activity))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new BaseObserver<BaseEntity<WalletDataBean>>() {
                    @Override
                    public void handleNext(BaseEntity<WalletDataBean> dataBeanBaseEntity) {
                        // Any failure here closes the activity, since withdraw cannot proceed
                        // without walletData.
                        if (dataBeanBaseEntity.isSuccess()) {
                            walletData = dataBeanBaseEntity.getData();
                            activity.bindWalletData(dataBeanBaseEntity.getData());
                        } else {
                            ToastUtils.showMessage(dataBeanBaseEntity.getMsg());
                            activity.finish();
                        }
                    }

                    @Override
                    public void handleError(Throwable throwable) {
                        ToastUtils.showMessage(throwable.getMessage());
                        activity.finish();

                    }

                });
    }

    /**
     * Checks run in a fixed order. With blanceAmount 50, an amount of 60 stops at the balance
     * check and 0.5 stops at the minimum. An amount of 20 goes on to the SMS check and then the
     * WeChat check.
     */
    public void withdraw(double amount) {
        // Ignores taps made before a load has succeeded.
        if (walletData==null)return;
        if (amount > walletData.blanceAmount) {
            // 提现金额超出余额范围
            ToastUtils.showMessage("提现金额超出余额范围");
            return;
        }
        // The minimum is inclusive: exactly 1.00 passes.
        if (amount < 1.00) {
            // 提现金额不得小于1.00
            ToastUtils.showMessage("提现金额不得小于1.00元");
            return;
        }
        // SMS approval is checked before WeChat binding, so an unapproved user goes to the approve
        // page even when WeChat is already bound.
        if (!walletData.appSMSAuthorized) {
            // 未完成短信认证
            ARouter.getInstance().build("/mine/wallet/approve").navigation();
            return;
        }
        if (!walletData.bindWx) {
            // 需要授权微信
            showBindWxDialog(amount);
            return;
        }
        // Always true here, because the previous check returned when bindWx was false.
        if (walletData.bindWx){
            // 进行提现
            ARouter.getInstance().build("/mine/wallet/withdraw/affirm")
                    .withString("type","wx")
                    .withString("id",walletData.weixin.openid)
                    .withDouble("key_str1",amount)
                    .navigation();
            activity.finish();
            return;
        }
    }

    /**
     * Builds a fresh dialog on every call and stores it on the activity; the callbacks below
     * dismiss whatever dialog the activity holds at that moment.
     */
    private void showBindWxDialog(double amount) {
        activity.approveDialog = new ApproveDialog(activity);
        activity.approveDialog.setTexts("您还未绑定微信账户","去绑定");
        activity.approveDialog.setItemClickListener(new ApproveDialog.ApproveItemClickListener() {
            @Override
            public void onApproveClick(View v) {
                ToastUtils.show("正在绑定微信");
                // Starts the third-party login with platform 0; its accountId is then sent to
                // bindWalletAccount with type "0".
                OauthUtil.loginByPlatform(0,activity, new OauthUtil.LoginCallback() {
                    @Override
                    public void onSuccess(String accountId, String token, long expiresIn,int type) {
                        Map<String,String> map = new HashMap<String,String>();
                        map.put("type","0");
                        map.put("accountId",accountId);
                        Map<String, String> param = SignUtil.signParams(map);
                        // Unlike loadWalletData, this bind request has no retry.
                        activity.dataService.bindWalletAccount(param)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycleUtils.bindToLifecycle(activity))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                                .subscribe(new BaseObserver<BaseEntity<Object>>() {
                                    @Override
                                    public void handleNext(BaseEntity<Object> objectBaseEntity) {
                                        if (objectBaseEntity.isSuccess()) {
                                            // After binding, the fresh accountId is used as the
                                            // confirm page id instead of a cached openid, and
                                            // walletData is not reloaded.
                                            activity.approveDialog.dismiss();
                                            // 进行提现
                                            ARouter.getInstance().build("/mine/wallet/withdraw/affirm")
                                                    .withString("type","wx")
                                                    .withString("id",accountId)
                                                    .withDouble("key_str1",amount)
                                                    .navigation();
                                            activity.finish();
                                        } else {
                                            // On a failed bind the dialog stays open, so the user
                                            // can tap again.
                                            ToastUtils.show("微信绑定后台账户发生错误:"+objectBaseEntity.getMsg());
                                        }
                                    }

                                    @Override
                                    public void handleError(Throwable throwable) {
                                        ToastUtils.show("微信绑定后台账户发生未知错误");
                                        throwable.printStackTrace();
                                    }

                                });
                    }

                    @Override
                    public void onFailure(String info) {
                        // Login failure dismisses the dialog without any bind request.
                        ToastUtils.show("错误信息:"+info);
                        activity.approveDialog.dismiss();
                    }
                });
            }
        });
        activity.approveDialog.show();
    }
}
