/*
 * Hooks this module into the application lifecycle. A static block installs classic
 * pull-to-refresh header and footer factories for SmartRefreshLayout, and onCreate registers the
 * data API host under the domain key that Retrofit services name in their headers. The other two
 * lifecycle callbacks do nothing.
 */
package com.fenmevik.component.moduleactivity.app;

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
 * Application 的生命周期
 */
public class AppLifecyclesImpl implements AppLifecycles {

    static {
        // Runs once when the class is loaded, so these defaults are in place before any refresh
        // layout asks for a header or footer; both use the Translate spinner style.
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
        // Services that send the header Domain-Name: YuHang, such as the detail service, are sent
        // to this host, so this key must match that header exactly.
        RetrofitUrlManager.getInstance().putDomain("YuHang",Api.domainUrl);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

}
