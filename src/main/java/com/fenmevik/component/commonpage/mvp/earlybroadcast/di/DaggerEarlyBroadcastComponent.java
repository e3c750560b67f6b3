/*
 * Builds the early-broadcast screen's presenter from a supplied AppComponent and view, then puts
 * it into the activity. The nested Builder collects both inputs and build() refuses to continue
 * until each is set. The constructor runs initialize(), which chains providers: five small
 * adapters that fetch shared objects from the AppComponent on demand, a model provider, and a
 * presenter provider. The model and presenter are wrapped in DoubleCheck, so each is created on
 * first use and then reused. inject() is the only entry point that triggers that creation.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast.di;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastActivity;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastContract;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastModel;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastModel_Factory;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastPresenter;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastPresenter_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerEarlyBroadcastComponent implements EarlyBroadcastComponent {
  /**
   * Each adapter field keeps only the AppComponent reference and asks it again on every get();
   * nothing is fetched while initialize() runs.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManager;

  private Provider<EarlyBroadcastModel> modelProvider;

  private Provider<EarlyBroadcastContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandler;

  private com_jess_arms_di_component_AppComponent_application application;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoader;

  private com_jess_arms_di_component_AppComponent_appManager appManager;

  private Provider<EarlyBroadcastPresenter> presenterProvider;

  private DaggerEarlyBroadcastComponent(Builder builder) {
    initialize(builder);
  }

  public static EarlyBroadcastComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck keeps the first model it builds, so every presenter from this component shares
    // one model and one repository-manager lookup.
    this.modelProvider =
        DoubleCheck.provider(EarlyBroadcastModel_Factory.create(repositoryManager));

    // The view was already checked non-null by the Builder; this provider returns that same view
    // object every time.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandler =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.application =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoader =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManager = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter factory needs all six providers, which is why it is built last; DoubleCheck
    // makes repeated inject calls receive the same presenter instance.
    this.presenterProvider =
        DoubleCheck.provider(
            EarlyBroadcastPresenter_Factory.create(
                (Provider) modelProvider, viewProvider, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(EarlyBroadcastActivity activity) {
    injectEarlyBroadcastActivity(activity);
  }

  @CanIgnoreReturnValue
  private EarlyBroadcastActivity injectEarlyBroadcastActivity(EarlyBroadcastActivity instance) {
    // The first call here builds the model and presenter, pulling each AppComponent object; later
    // calls only reuse the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements EarlyBroadcastComponent.Builder {
    private EarlyBroadcastContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(EarlyBroadcastContract.View view) {
      // A null view fails right away at this call, not later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EarlyBroadcastComponent build() {
      // Both checks cover setters that were never called; appComponent is checked first, so if
      // both are missing the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(EarlyBroadcastContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerEarlyBroadcastComponent(this);
    }
  }

  /**
   * This adapter and the four below share one pattern: a null result from the AppComponent becomes
   * an exception with this message at the moment the presenter is first created.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
