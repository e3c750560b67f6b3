/*
 * Sets up this module when the application starts. Loading the class makes the classic header and
 * footer, with the Translate spinner style, the SmartRefreshLayout defaults. onCreate registers
 * the environment base URL with RetrofitUrlManager under the domain name YuHang. The other
 * lifecycle callbacks do nothing.
 */
package com.fenmevik.component.fact.app;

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
        // The creators are global and apply to layouts created after this point, so they are set
        // in a static block that runs once when the class loads, before onCreate.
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
    public void onCreate(@NonNull Application application) {
        // RetrofitUrlManager swaps in this base URL for requests tagged with the domain name
        // YuHang; reading Api.yuHangBaseUrl here also triggers the AppConfig lookup if it has not
        // run yet.
        RetrofitUrlManager.getInstance().putDomain("YuHang",Api.yuHangBaseUrl);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }
}
