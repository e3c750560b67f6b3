/*
 * Holds the base URLs, read once when the interface is first initialised, that AppLifecyclesImpl
 * registers as named domains; only baseUrl comes from the environment entity, the rest are copied
 * from ResApi.
 */
package com.fenmevik.component.mine.app;

import com.fenmevik.res.AppConfig;
import com.fenmevik.res.ResApi;

public interface Api {
    /**
     * 环境切换
     */
    String baseUrl = AppConfig.getEnvironmentEntity().getBaseUrl();

    //环境切换(MineUser)
    String mineUserUrl = ResApi.ucBaseUrl;
    //环境切换(MineUserWallet)
    String mineUserWalletUrl = ResApi.walletUrl;
    //环境切换(PointsUrl)
    String pointsUrl = ResApi.pointsUrl;
    //环境切换(PointsUrlV1)
    String pointsV1Url = ResApi.pointsV1Url;
    //环境切换(goodsUrl)
    String goodsUrl = ResApi.goodsUrl;
}
