/*
 * Hooks into the jess.arms app lifecycle to set up this module's networking and pull-to-refresh
 * defaults. A static block runs once, when the class is loaded, and installs default header and
 * footer factories on SmartRefreshLayout. onCreate then maps the names used in DataService's
 * Domain-Name headers to the URLs held in Api. attachBaseContext and onTerminate are empty.
 */
package com.fenmevik.component.mine.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppLifecyclesImpl implements AppLifecycles {

    static {
        // These are global defaults, so every SmartRefreshLayout created afterwards without its
        // own header or footer gets the classic ones built by these factories, each with the
        // Translate spinner style.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Each key must match a Domain-Name header value in DataService exactly, including case.
        // For example, a request declaring Domain-Name: points has its base URL swapped for
        // Api.pointsUrl. This must run before any request that relies on these names is made.
        RetrofitUrlManager.getInstance().putDomain("YuHang", Api.baseUrl);
        RetrofitUrlManager.getInstance().putDomain("MineUser", Api.mineUserUrl);
        RetrofitUrlManager.getInstance().putDomain("points", Api.pointsUrl);
        RetrofitUrlManager.getInstance().putDomain("pointsv1", Api.pointsV1Url);
        RetrofitUrlManager.getInstance().putDomain("goods", Api.goodsUrl);
        RetrofitUrlManager.getInstance().putDomain("MineUserWallet", Api.mineUserWalletUrl);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
