/*
 * Drives the wallet screen through the injected model and view. loadWallet fetches wallet data and
 * either shows it or shows the error state. checkApplyStatus looks only at the first apply record
 * and hands its remark to the view when its status is 2, 8 or 9. Both chains fetch on the io
 * scheduler, retry failed requests, deliver on the main thread and are disposed together with the
 * view's lifecycle.
 */
package com.fenmevik.component.mine.mvp.wallet.presenter;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.mvp.wallet.WalletContract;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletApplyList;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class WalletPresenter extends BasePresenter<WalletContract.Model, WalletContract.View> {

    @Inject
    public WalletPresenter(WalletContract.Model model, WalletContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 加载钱包信息
     */
    public void loadWallet() {
        mModel.getWalletData()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new BaseObserver<BaseEntity<WalletDataBean>>() {
                    @Override
                    public void handleNext(BaseEntity<WalletDataBean> walletDataBeanBaseEntity) {
                        // A reply that arrives but reports failure is handled like a network
                        // error: the server message is toasted and the view switches to its error
                        // state.
                        if (walletDataBeanBaseEntity.isSuccess()) {
                            mRootView.showWalletData(walletDataBeanBaseEntity.getData());
                        } else {
                            ToastUtils.showMessage(walletDataBeanBaseEntity.getMsg());
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void handleError(Throwable throwable) {
                        // Reached only after RetryWithDelay has used up its retries, so the toast
                        // shows the last failure's message.
                        ToastUtils.showMessage(throwable.getMessage());
                        mRootView.showError();

                    }

                });
    }

    /***
     * 检查申请提交状态
     */
    public void checkApplyStatus() {
        mModel.getApplyList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new BaseObserver<BaseEntity<WalletApplyList>>() {
                    @Override
                    public void handleNext(BaseEntity<WalletApplyList> walletApplyListBaseEntity) {
                        if (walletApplyListBaseEntity.isSuccess()) {
                            // Each level is null-checked; a missing or empty list leaves the view
                            // unchanged.
                            if (walletApplyListBaseEntity.getData() != null &&
                                    walletApplyListBaseEntity.getData().list != null
                                    && !walletApplyListBaseEntity.getData().list.isEmpty()
                            ) {
                                // Only the first entry counts: status 8 with a remark passes that
                                // remark to showError, while a status such as 1 does nothing.
                                WalletApplyList.ListDTO dto = walletApplyListBaseEntity.getData().list.get(0);
                                if (dto.status == 2 || dto.status == 8 || dto.status == 9)
                                    mRootView.showError(dto.remark);
                            }
                        }
                    }

                    // After the retries, errors end here with no toast or view change, so a failed
                    // check is silent.
                    @Override
                    public void handleError(Throwable throwable) {

                    }

                });
    }
}
