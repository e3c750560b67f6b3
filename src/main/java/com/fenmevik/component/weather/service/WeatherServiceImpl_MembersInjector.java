/*
 * Dagger member injector for WeatherServiceImpl: it writes the model field directly from a
 * provider, which works only because the field is package-private and this class shares its
 * package.
 */
package com.fenmevik.component.weather.service;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherServiceImpl_MembersInjector implements MembersInjector<WeatherServiceImpl> {
    private Provider<WeatherContract.Model> modelProvider;

    public WeatherServiceImpl_MembersInjector(Provider<WeatherContract.Model> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<WeatherServiceImpl> create(Provider<WeatherContract.Model> modelProvider) {
        return new WeatherServiceImpl_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(WeatherServiceImpl instance) {
        injectModel(instance);
    }

    public void injectModel(WeatherServiceImpl instance) {
        // Each injection asks the provider again, so whether instances are shared depends on the
        // provider's scope.
        setModel(instance, this.modelProvider.get());
    }

    public static void setModel(WeatherServiceImpl instance, WeatherContract.Model model) {
        instance.model = model;
    }
}
