package com.fenmevik.component.app.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * ================================================
 * app的全局变量配置就在此
 * Module使用此方式添加一些第三方库的框架配置,本质上是有 {@link ConfigModule} 的实现类将它们加入到框架中
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * Only injectAppLifecycle adds something: each module's AppLifecyclesImpl (its Retrofit domains).
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // one line per module in the build
        lifecycles.add(new com.fenmevik.component.commonpage.app.AppLifecyclesImpl());
        lifecycles.add(new com.fenmevik.component.fact.app.AppLifecyclesImpl());
        lifecycles.add(new com.fenmevik.component.moduleactivity.app.AppLifecyclesImpl());
        lifecycles.add(new com.fenmevik.component.community.app.AppLifecyclesImpl());
        lifecycles.add(new com.fenmevik.component.mine.app.AppLifecyclesImpl());
        lifecycles.add(new com.fenmevik.component.newstwo.app.AppLifecyclesImpl());
        lifecycles.add(new com.fenmevik.component.matrix.app.AppLifecyclesImpl());
        lifecycles.add(new com.fenmevik.component.weather.app.AppLifecyclesImpl());
        lifecycles.add(new com.fenmevik.moduletv.app.AppLifecyclesImpl());
        lifecycles.add(new com.fenmevik.modulesearch.app.AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
