/*
 * Builds the dependency graph for the weather fragment. The Builder collects a view and an
 * AppComponent, initialize wires providers from them, and the inject methods fill a
 * WeatherFragment or a WeatherServiceImpl. The model and presenter providers are wrapped in
 * DoubleCheck, so one component instance creates each at most once and then reuses it. As a
 * result, the fragment's presenter and the service share one model when the same component injects
 * both. Each AppComponent adapter asks the AppComponent for its object only when get is called.
 */
package com.fenmevik.component.weather.mvp.di;

import android.app.Application;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.model.WeatherFragmentModel;
import com.fenmevik.component.weather.mvp.model.WeatherFragmentModel_Factory;
import com.fenmevik.component.weather.mvp.presenter.WeatherPresenter;
import com.fenmevik.component.weather.mvp.presenter.WeatherPresenter_Factory;
import com.fenmevik.component.weather.mvp.ui.WeatherFragment;
import com.fenmevik.component.weather.service.WeatherServiceImpl;
import com.fenmevik.component.weather.service.WeatherServiceImpl_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWeatherFragmentComponent implements WeatherFragmentComponent {
  // Cached provider: the first get builds the model from the repository manager, and later calls
  // return that same object.
  private Provider<WeatherFragmentModel> weatherFragmentModelProvider;

  // Always returns the exact view that was passed to the Builder.
  private Provider<WeatherContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManager;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandler;

  private com_jess_arms_di_component_AppComponent_appManager appManager;

  private com_jess_arms_di_component_AppComponent_application application;

  private Provider<WeatherPresenter> weatherPresenterProvider;

  private DaggerWeatherFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static WeatherFragmentComponent.Builder builder() {
    return new Builder();
  }

  // Order matters. repositoryManager must exist before the model provider that takes it, and the
  // model, view and AppComponent adapters must all exist before the presenter provider is created.
  // Each factory keeps the provider references it is handed at this point.
  private void initialize(final Builder builder) {
    this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.weatherFragmentModelProvider = DoubleCheck.provider(WeatherFragmentModel_Factory.create(repositoryManager));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandler = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManager = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.application = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Casting to a raw Provider drops the generic type, so the WeatherFragmentModel provider can
    // be passed to the presenter factory.
    this.weatherPresenterProvider = DoubleCheck.provider(WeatherPresenter_Factory.create((Provider) weatherFragmentModelProvider, viewProvider, rxErrorHandler, appManager, application));
  }

  @Override
  public void inject(WeatherFragment weatherFragment) {
    injectWeatherFragment(weatherFragment);
  }

  @Override
  public void inject(WeatherServiceImpl weatherServiceImpl) {
    injectWeatherServiceImpl(weatherServiceImpl);
  }

  // Sets the fragment's presenter field through the base fragment injector. The first call creates
  // the presenter, and later calls on this component reuse it.
  @CanIgnoreReturnValue
  private WeatherFragment injectWeatherFragment(WeatherFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, weatherPresenterProvider.get());
    return instance;
  }

  // Reads the same cached model provider that the presenter is built from, so both see one model
  // per component.
  @CanIgnoreReturnValue
  private WeatherServiceImpl injectWeatherServiceImpl(WeatherServiceImpl instance) {
    WeatherServiceImpl_MembersInjector.setModel(instance, weatherFragmentModelProvider.get());
    return instance;
  }

  // Collects the two inputs. Each setter rejects null at once through checkNotNull, and build
  // rejects an input that was never set, so a component never starts without either one.
  private static final class Builder implements WeatherFragmentComponent.Builder {
    private WeatherContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WeatherContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first unset input, with AppComponent checked first.
     * For example, calling build after only view(...) reports the AppComponent class.
     */
    @Override
    public WeatherFragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(WeatherContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeatherFragmentComponent(this);
    }
  }

  // Adapts the AppComponent's repository manager accessor into a Provider. The accessor is called
  // on every get, and a null result throws with a fixed message.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter pattern for the RxErrorHandler, rejecting a null result on each get.
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter pattern for the AppManager.
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter pattern for the Application.
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
