/*
 * Stand-in for MVPArms (JessYanCoding, com.jess.arms), not served by Maven Central: written from
 * this project's callers. Builds the app-wide Gson, letting the ConfigModules configure it.
 */
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class AppModule {
    private AppModule() {
    }

    public static Gson provideGson(Application application, GlobalConfigModule config) {
        GsonBuilder builder = new GsonBuilder();
        GsonConfiguration configuration = config.gsonConfiguration();
        if (configuration != null) {
            configuration.configGson(application, builder);
        }
        return builder.create();
    }

    /** Lets a ConfigModule set up the app's GsonBuilder. */
    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }
}
