/*
 * Hooks the community module into the app lifecycle. The static block runs once, when the class
 * loads, and registers global SmartRefreshLayout header and footer creators. Both use the
 * translate spinner style, and every SmartRefreshLayout without its own header or footer gets
 * them. onCreate maps the "activity" domain name to ResApi.activityUrl in RetrofitUrlManager.
 * CommunityService requests tagged with that domain name are then sent to that URL.
 * attachBaseContext and onTerminate do nothing.
 */
package com.fenmevik.component.community.app;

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

        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Translate moves the header down with the content instead of laying it over the
                // list.
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                ClassicsFooter footer = new ClassicsFooter(context);
                //指定为平移，不能遮挡内容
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
        // The key "activity" must match the "Domain-Name: activity" header on CommunityService
        // methods exactly. A differently spelled key leaves those requests unmapped.
        RetrofitUrlManager.getInstance().putDomain("activity", ResApi.activityUrl);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
