/*
 * Application lifecycle hook that, on creation, registers named base URLs with RetrofitUrlManager,
 * so requests tagged with one of those domain names go to the matching server. It then starts the
 * global audio player. The attach and terminate callbacks do nothing.
 */
package com.fenmevik.component.commonpage.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.fenmevik.component.commonpage.mvp.globalaudioservice.GlobalMp3PlayerManger;
import com.fenmevik.res.ResApi;
import com.jess.arms.base.delegate.AppLifecycles;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void onCreate(@NonNull Application application) {
        // Reading Api.domain here loads Api, so the environment configuration is read at this
        // point.
        RetrofitUrlManager.getInstance().putDomain("YuHang", Api.domain);
        RetrofitUrlManager.getInstance().putDomain("fusion", ResApi.fusionUrl);
        RetrofitUrlManager.getInstance().putDomain("activity", ResApi.activityUrl);
        RetrofitUrlManager.getInstance().putDomain("comment", ResApi.commentUrl);
        RetrofitUrlManager.getInstance().putDomain("fusion", ResApi.fusionUrl);
        // the one audio player of the app and its floating window
        GlobalMp3PlayerManger.init(application);
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }

}
