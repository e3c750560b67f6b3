/*
 * Builds the object graph that gives ServiceFragment2 its presenter. The builder collects the
 * app-wide AppComponent and the fragment's view, build() refuses to continue if either is missing,
 * and the constructor then wires one cached NewsFragmentModel provider backed by the app
 * component's repository manager. Each inject call creates a fresh ServicePresenter from that
 * cached model and the stored view, sets its error handler from the app component, and stores it
 * in the fragment's mPresenter field. A component therefore exists only after both inputs are set,
 * and inject can only run on a fully built component.
 */
package com.fenmevik.component.newstwo.mvp.service.di;

import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel_Factory;
import com.fenmevik.component.newstwo.mvp.service.NewsServiceContract;
import com.fenmevik.component.newstwo.mvp.service.ServiceFragment2;
import com.fenmevik.component.newstwo.mvp.service.ServicePresenter;
import com.fenmevik.component.newstwo.mvp.service.ServicePresenter_Factory;
import com.fenmevik.component.newstwo.mvp.service.ServicePresenter_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerServiceFragmentComponent implements ServiceFragmentComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() creates the model and every later get() returns
   * that same instance; all presenters made by one component share one model.
   */
  private Provider<NewsFragmentModel> newsFragmentModelProvider;

  private AppComponent appComponent;

  private NewsServiceContract.View view;

  private DaggerServiceFragmentComponent(Builder builder) {
    initialize(builder);

  }

  public static ServiceFragmentComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The repository manager provider holds builder.appComponent and asks it for the manager only
    // when the model factory requests it, not here.
    this.newsFragmentModelProvider =
        DoubleCheck.provider(
            NewsFragmentModel_Factory.create(
                new com_jess_arms_di_component_AppComponent_repositoryManager(
                    builder.appComponent)));
    this.view = builder.view;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ServiceFragment2 fragment) {
    injectFragment(fragment);
  }

  /**
   * Fails with a NullPointerException carrying the given message if the app component returns a
   * null rxErrorHandler, so a presenter never leaves here without an error handler.
   */
  @CanIgnoreReturnValue
  private ServicePresenter injectPresenter(ServicePresenter instance) {
    ServicePresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Makes a new presenter on every call; only the model behind newsFragmentModelProvider is
   * shared, while the view is the single instance bound at build time.
   */
  private ServicePresenter createPresenter() {
    return injectPresenter(
        ServicePresenter_Factory.newInstance(
            newsFragmentModelProvider.get(), view));
  }

  /**
   * The presenter is fully built, error handler included, before it is assigned to the fragment.
   */
  @CanIgnoreReturnValue
  private ServiceFragment2 injectFragment(ServiceFragment2 instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * The with... and set... methods write the same two fields; checkNotNull rejects a null argument
   * at once, so build() only fails for a value that was never set.
   */
  private static final class Builder implements ServiceFragmentComponent.Builder {
    private AppComponent appComponent;

    private NewsServiceContract.View view;

    @Override
    public ServiceFragmentComponent.Builder withView(NewsServiceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ServiceFragmentComponent.Builder withAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ServiceFragmentComponent build() {
      // AppComponent is checked first, so when both inputs are missing the exception names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            NewsServiceContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceFragmentComponent(this);
    }
    
    public Builder setView(NewsServiceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    

  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; each get() asks the app component again
   * and rejects a null result with a NullPointerException.
   */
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
}
