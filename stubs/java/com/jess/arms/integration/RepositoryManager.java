/*
 * Stand-in for MVPArms (JessYanCoding, com.jess.arms), not served by Maven Central: written from
 * this project's callers. Creates each Retrofit service once, from the app's one Retrofit (built
 * on first use), and keeps it.
 */
package com.jess.arms.integration;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Provider<Retrofit> mRetrofitProvider;
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private Retrofit mRetrofit;

    public RepositoryManager(Provider<Retrofit> retrofitProvider) {
        mRetrofitProvider = retrofitProvider;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object instance = mServices.get(service);
        if (instance == null) {
            if (mRetrofit == null) {
                mRetrofit = mRetrofitProvider.get();
            }
            instance = mRetrofit.create(service);
            mServices.put(service, instance);
        }
        return service.cast(instance);
    }
}
