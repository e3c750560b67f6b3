/*
 * Hooks into the app lifecycle through the AppLifecycles callbacks, and only onCreate does any
 * work: it registers the weather base URL before any request runs.
 */
package com.fenmevik.component.weather.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Maps the domain name "weather" to this base URL in RetrofitUrlManager's shared instance.
        RetrofitUrlManager.getInstance().putDomain("weather","http://gank.io");
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }


}
