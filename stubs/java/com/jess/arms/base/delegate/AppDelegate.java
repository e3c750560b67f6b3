/*
 * Stand-in for MVPArms (JessYanCoding, com.jess.arms), not served by Maven Central: written from
 * this project's callers. Finds the ConfigModules named by <meta-data android:value="ConfigModule">
 * in the manifest, runs their AppLifecycles and Activity/Fragment lifecycle callbacks, builds the
 * GlobalConfigModule from their options and, from it, the AppComponent (plain Java: no Dagger code
 * is generated for the framework).
 */
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AppDelegate implements AppLifecycles {
    private static final String MODULE_VALUE = "ConfigModule";

    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private Application.ActivityLifecycleCallbacks mFrameworkLifecycle;
    private AppComponent mAppComponent;

    public AppDelegate(@NonNull Context context) {
        mModules = parseModules(context);
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
        }
        mAppComponent = new Component(application, builder.build());

        for (ConfigModule module : mModules) {
            module.injectFragmentLifecycle(application, mFragmentLifecycles);
        }
        mFrameworkLifecycle = new FrameworkLifecycle(mAppComponent.appManager(), mFragmentLifecycles);
        application.registerActivityLifecycleCallbacks(mFrameworkLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        if (mFrameworkLifecycle != null) {
            application.unregisterActivityLifecycleCallbacks(mFrameworkLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /** Every manifest meta-data entry whose value is "ConfigModule" names a ConfigModule class. */
    private static List<ConfigModule> parseModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return modules;
            }
            for (String key : info.metaData.keySet()) {
                if (MODULE_VALUE.equals(info.metaData.getString(key))) {
                    Object module = Class.forName(key).getDeclaredConstructor().newInstance();
                    if (!(module instanceof ConfigModule)) {
                        throw new RuntimeException(key + " does not implement ConfigModule");
                    }
                    modules.add((ConfigModule) module);
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("Unable to load the ConfigModules named in the manifest", e);
        }
        return modules;
    }

    /** The framework's own activity callbacks: AppManager's activity list and fragment callbacks. */
    private static final class FrameworkLifecycle implements Application.ActivityLifecycleCallbacks {
        private final AppManager mAppManager;
        private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

        FrameworkLifecycle(AppManager appManager, List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
            mAppManager = appManager;
            mFragmentLifecycles = fragmentLifecycles;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            mAppManager.addActivity(activity);
            if (activity instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                    fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mAppManager.setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (mAppManager.getCurrentActivity() == activity) {
                mAppManager.setCurrentActivity(null);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            mAppManager.removeActivity(activity);
        }
    }

    /** The AppComponent: one instance of each framework service for the whole app. */
    private static final class Component implements AppComponent {
        private final Application mApplication;
        private final Gson mGson;
        private final IRepositoryManager mRepositoryManager;
        private final RxErrorHandler mRxErrorHandler;
        private final AppManager mAppManager;
        private final ImageLoader mImageLoader = new ImageLoader();

        Component(Application application, GlobalConfigModule config) {
            mApplication = application;
            Gson gson = AppModule.provideGson(application, config);
            mGson = gson;
            // Retrofit (and its OkHttpClient) is built on the first service request, not at start.
            mRepositoryManager = new RepositoryManager(
                    () -> ClientModule.provideRetrofit(application, config, gson));
            mRxErrorHandler = new RxErrorHandler(application, config.responseErrorListener());
            mAppManager = AppManager.getAppManager();
            mAppManager.init(application);
        }

        @Override
        public Application application() {
            return mApplication;
        }

        @Override
        public IRepositoryManager repositoryManager() {
            return mRepositoryManager;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return mRxErrorHandler;
        }

        @Override
        public AppManager appManager() {
            return mAppManager;
        }

        @Override
        public Gson gson() {
            return mGson;
        }

        @Override
        public ImageLoader imageLoader() {
            return mImageLoader;
        }
    }
}
