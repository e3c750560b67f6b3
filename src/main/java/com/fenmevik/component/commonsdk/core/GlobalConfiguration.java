/*
 * Supplies the framework with the app's networking, JSON and lifecycle setup through its
 * ConfigModule hooks. applyOptions first initializes AppSettings from the stored app config, then
 * uses its server URL as base URL and attaches the HTTP handler, error listener, Gson, OkHttp and
 * RxCache settings to the builder. The inject methods add MMKV startup and the activity and
 * fragment listeners defined in the same package. The framework calls these hooks; the class keeps
 * no state of its own.
 */
package com.fenmevik.component.commonsdk.core;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonsdk.http.Interceptor.InterceptorUtil;

import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonsdk.utils.save.AppConfigUtil;
import com.fenmevik.res.AppSettings;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.tencent.mmkv.MMKV;

import io.rx_cache2.internal.RxCache;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

/**
 * ================================================
 * 放置 {@link ConfigModule} 的实现类, 使 {@link GlobalConfiguration} 能够将一些独特的实现逻辑添加到框架之中
 * 开发者可以将需要向框架添加的操作写在此实现类里
 * <p>
 * 此类必须继承 {@link ConfigModule}, 否则框架找不到此实现类
 */

public class GlobalConfiguration implements ConfigModule {

    /**
     * 使用 {@link GlobalConfigModule.Builder} 给框架配置一些配置参数
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // At level NONE the framework's own RequestInterceptor prints nothing for requests or
        // responses.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        // Logging is switched on unconditionally here, whatever the build type.
        LogUtils.setEnabled(true);
        // Must run before serverUrl() below, which reads the settings initialized by this call.
        AppSettings.init(AppConfigUtil.getAppConfig());
        builder.baseurl(AppSettings.serverUrl())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))//这里可以提供一个全局处理http响应和请求结果的处理类,可以比客户端提前一步拿到服务器返回的结果
                .responseErrorListener(new ResponseErrorListenerImpl())//这里可以提供一个全局处理错误信息的监听
                .gsonConfiguration(new AppModule.GsonConfiguration() {//这里可以自己自定义配置Gson的参数
                    @Override
                    public void configGson(Context context, GsonBuilder builder) {
                        configureGson(context, builder);
                    }
                })
                .okhttpConfiguration(new ClientModule.OkhttpConfiguration() {//这里可以自己自定义配置Okhttp的参数
                    @Override
                    public void configOkhttp(Context context, OkHttpClient.Builder builder) {
                        // Application interceptors run in the order added on the way out and in
                        // reverse on the way back, so the error interceptor sees each request
                        // first and each response last.
                        builder.addInterceptor(InterceptorUtil.errorInterceptor());
                        builder.addInterceptor(InterceptorUtil.headerInterceptor());
                        builder.addInterceptor(InterceptorUtil.logInterceptor());
                        builder.addInterceptor(InterceptorUtil.responseInterceptor());
                        builder.addInterceptor(InterceptorUtil.tokenInterceptor());
                        builder.addInterceptor(InterceptorUtil.networkInterceptor());
                        // Registers RetrofitUrlManager on this client so the base URL can be
                        // switched at run time; it is added after the six interceptors above and
                        // so runs after them on each request.
                        RetrofitUrlManager.getInstance().with(builder);
                    }
                })
                //这里可以自己自定义配置RxCache的参数
                .rxCacheConfiguration((appContext, rxCacheBuilder) -> {
                    return configureRxCache(appContext, rxCacheBuilder);
                });
    }

    /**
     * 使用{@link GsonBuilder} 来配置 Gson 的初始化参数
     */
    private static void configureGson(Context context, GsonBuilder builder) {
        // serializeNulls writes null fields as JSON null instead of dropping them, and complex map
        // key serialization writes maps whose keys are objects as arrays of key and value pairs.
        builder.serializeNulls().enableComplexMapKeySerialization();
    }

    /**
     * 配置 {@link RxCache.Builder}, 返回 {@code null}
     */
    private static RxCache configureRxCache(Context context, RxCache.Builder builder) {
        // When the data loader fails, RxCache serves cached data even if it has expired rather
        // than passing on the error.
        builder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }


    /**
     * 使用 {@link List<AppLifecycles>} 在Application的生命周期中注入一些操作
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecycles() {
            @Override
            public void attachBaseContext(@NonNull Context base) {
                // MMKV must be initialized with a Context before any MMKV access;
                // attachBaseContext runs before the Application's onCreate, so storage is ready
                // for the rest of startup.
                MMKV.initialize(base);

            }

            @Override
            public void onCreate(@NonNull Application application) {

            }

            @Override
            public void onTerminate(@NonNull Application application) {
            }

        });
    }

    /**
     * 在 {@link Application} 的生命周期中注入一些用于监听 Activity 状态的操作
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // The Context given here is used only to read the primary colour for the status bar map.
        lifecycles.add(new ActivityLifecycleCallbacksImpl(context));
    }


    /**
     * 在 {@link Application} 的生命周期中注入一些用于监听 Fragment 状态的操作
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
