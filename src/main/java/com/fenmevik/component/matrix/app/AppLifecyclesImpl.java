/*
 * Sets app-wide defaults at startup. The static block registers factories that give every
 * SmartRefreshLayout a classic header and footer. onCreate maps the domain name "activity" to
 * ResApi.activityUrl in RetrofitUrlManager. DataService requests that carry the "Domain-Name:
 * activity" header are sent to that URL, so onCreate has to run before any of them is made.
 */
package com.fenmevik.component.matrix.app;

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

public class AppLifecyclesImpl implements AppLifecycles {

    static {
        //这里只会被调一次，在整个应用程序生命周期中，用于设置统一的布局（会省去布局配置属性）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Translate style moves the header along with the content while pulling, instead
                // of leaving it fixed behind the content.
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });//指定为经典Header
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
        RetrofitUrlManager.getInstance().putDomain("activity", ResApi.activityUrl);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
