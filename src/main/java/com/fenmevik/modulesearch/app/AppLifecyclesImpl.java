/*
 * Hooks this module into the application lifecycle. At creation it registers the configured base
 * URL under a named domain for Retrofit requests. When the class loads, it sets the default
 * refresh header and footer for every SmartRefreshLayout. The other lifecycle callbacks are empty.
 */
package com.fenmevik.modulesearch.app;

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

/**
 * The static block runs when this class is loaded, so the default creators only apply to refresh
 * layouts built afterwards.
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Requests tagged with this domain name are sent to Api.apiUrl. That value is read once,
        // when Api is first initialised, so later environment changes are not seen here.
        RetrofitUrlManager.getInstance().putDomain("YuHang", Api.apiUrl);
    }


    @Override
    public void onTerminate(@NonNull Application application) {

    }

    static {
        // Default header and footer for every SmartRefreshLayout
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Translate makes the header move together with the content while it is pulled.
                return (RefreshHeader) new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }
}
