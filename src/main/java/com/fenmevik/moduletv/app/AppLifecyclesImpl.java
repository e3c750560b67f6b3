/*
 * Application lifecycle hook for the TV module. When the class loads, it installs ClassicsHeader
 * and ClassicsFooter as the default refresh header and footer for SmartRefreshLayout, both using
 * the Translate spinner style. onCreate then registers two base URLs with RetrofitUrlManager: the
 * TV domain from Api and the fusion URL from ResApi. Requests tagged with those domain names are
 * sent to these hosts. These registrations must run before such requests are made.
 * attachBaseContext and onTerminate do nothing.
 */
package com.fenmevik.moduletv.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.fenmevik.res.ResApi;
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

/**
 * ================================================
 * {@link AppLifecycles} 的实现类
 * ================================================
 */
public class AppLifecyclesImpl implements AppLifecycles {

    static {

        // The static block runs once per class load, so the creators are set before any later
        // lookup of the defaults through this class.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The cast converts the result of setSpinnerStyle back to RefreshHeader for the
                // return type.
                return (RefreshHeader) new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    /**
     * No work is needed before onCreate.
     */
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Maps the TV domain key to its base URL so that requests tagged with that key are
        // redirected there.
        RetrofitUrlManager.getInstance().putDomain(Api.TV_DOMAIN_NAME, Api.TV_DOMAIN);
        // Registers a second host under the key "fusion", taken from the shared resource module.
        RetrofitUrlManager.getInstance().putDomain("fusion", ResApi.fusionUrl);

    }

    /**
     * Nothing is undone at termination, so the registered domains remain for the life of the
     * process.
     */
    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
