/*
 * Module lifecycle hook for app start. A static block sets the default pull-to-refresh header and
 * footer used by SmartRefreshLayout. onCreate registers named base URLs that RetrofitUrlManager
 * swaps into requests tagged with those domain names, and it sets the default Glide placeholder.
 * attachBaseContext and onTerminate do nothing.
 */
package com.fenmevik.component.newstwo.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.res.AppSettings;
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

import me.bzcoder.easyglide.EasyGlide;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppLifecyclesImpl implements AppLifecycles {

    static {
        // Runs once, when the class is first loaded; both creators apply to refresh layouts
        // created after that.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsHeader header = new ClassicsHeader(context);
                header.setSpinnerStyle(SpinnerStyle.Translate);
                return header;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsFooter footer = new ClassicsFooter(context);
                footer.setSpinnerStyle(SpinnerStyle.Translate);
                return footer;
            }
        });
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {

        // The domain names are lookup keys, and registering the same name again replaces the
        // earlier URL.
        RetrofitUrlManager.getInstance().putDomain("YuHang", Api.baseUrl);

        // 大数据数据上报环境
        RetrofitUrlManager.getInstance().putDomain("report", AppSettings.serverUrl());
        RetrofitUrlManager.getInstance().putDomain("fusion", ResApi.fusionUrl);
        RetrofitUrlManager.getInstance().putDomain("activity", ResApi.activityUrl);

        // Plain concatenation adds no separator, so serverUrl() must end in "/" for "api/algo/" to
        // form its own path segments.
        RetrofitUrlManager.getInstance().putDomain("algo", AppSettings.serverUrl() + "api/algo/");

        // This is a global static, so whichever module assigns it last decides the placeholder for
        // every EasyGlide load.
        EasyGlide.placeHolderImageView = R.drawable.loading;
    }


    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
