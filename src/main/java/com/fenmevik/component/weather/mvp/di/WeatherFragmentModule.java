/*
 * Tells Dagger that a request for WeatherContract.Model is met by the injectable
 * WeatherFragmentModel.
 */
package com.fenmevik.component.weather.mvp.di;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.model.WeatherFragmentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WeatherFragmentModule {

    @Binds
    abstract WeatherContract.Model bindModel(WeatherFragmentModel model);
}
