/*
 * Implements the wallet Model by calling the Retrofit DataService obtained from the injected
 * repository manager. Each method signs a fresh empty parameter map, so every request carries a
 * new timestamp and signature. Each returns the service's observable without subscribing, which
 * leaves threading and subscription to the caller.
 */
package com.fenmevik.component.mine.mvp.wallet;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletApplyList;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WalletContractModel extends BaseModel implements WalletContract.Model {

    @Inject
    public WalletContractModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseEntity<WalletDataBean>> getWalletData() {
        // A new map is needed on each call, because signParams writes into the map it is given.
        Map<String,String> param = SignUtil.signParams(new HashMap<>());
        return mRepositoryManager.obtainRetrofitService(DataService.class).getWalletInfo(param);
    }

    @Override
    public Observable<BaseEntity<WalletApplyList>> getApplyList() {
        Map<String,String> param = SignUtil.signParams(new HashMap<>());
        return mRepositoryManager.obtainRetrofitService(DataService.class).queryMyWithdrawApplies(param);
    }
}
