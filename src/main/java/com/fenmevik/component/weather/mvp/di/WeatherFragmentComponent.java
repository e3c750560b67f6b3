/*
 * Declares the graph that the weather screen uses. It depends on the app-wide AppComponent, takes
 * bindings from WeatherFragmentModule, and can fill fields of a WeatherFragment or a
 * WeatherServiceImpl.
 */
package com.fenmevik.component.weather.mvp.di;

import android.support.annotation.Nullable;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.ui.WeatherFragment;
import com.fenmevik.component.weather.service.WeatherServiceImpl;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(
    dependencies = AppComponent.class,
    modules = WeatherFragmentModule.class
)
public interface WeatherFragmentComponent {
  void inject(WeatherFragment weatherFragment);

  void inject(WeatherServiceImpl weatherServiceImpl);

  @Component.Builder
  interface Builder {
    /**
     * Binds the passed object as the WeatherContract.View for anything in the graph that needs it.
     */
    @BindsInstance
    @Nullable
    Builder view(WeatherContract.View view);

    Builder appComponent(AppComponent appComponent);

    WeatherFragmentComponent build();
  }
}
