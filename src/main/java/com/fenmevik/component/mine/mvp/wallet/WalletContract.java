/*
 * Declares the two sides of the wallet screen: the View receives wallet data or an error message
 * to show, and the Model supplies wallet data and the withdrawal-application list as RxJava
 * observables wrapped in BaseEntity.
 */
package com.fenmevik.component.mine.mvp.wallet;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletApplyList;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface WalletContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showWalletData(WalletDataBean data);

        void showError(String msg);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {


        Observable<BaseEntity<WalletDataBean>> getWalletData();

        Observable<BaseEntity<WalletApplyList>> getApplyList();

    }
}
