/*
 * Stand-in for MVPArms (JessYanCoding, com.jess.arms), not served by Maven Central: written from
 * this project's callers. The app-wide services the modules' Dagger components take from the
 * framework; AppDelegate builds the instance.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    Application application();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    AppManager appManager();

    Gson gson();

    ImageLoader imageLoader();
}
