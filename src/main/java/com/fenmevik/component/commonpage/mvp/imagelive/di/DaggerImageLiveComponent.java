/*
 * Builds and wires the image-live screen's object graph. A Builder collects an AppComponent and
 * the screen's view, initialize turns them into providers, and inject hands a presenter and a
 * LinearLayoutManager to a FusionImageLiveFragment. App-wide services (repository manager, Gson,
 * Application, error handler, image loader, app manager) are read from the AppComponent each time
 * one of the small nested providers is asked. The model, presenter and layout manager providers
 * are wrapped so each is created once per component instance and then reused. initialize runs in
 * the constructor, so build must succeed before inject can be called.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.di;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonpage.mvp.imagelive.FusionImageLiveFragment;
import com.fenmevik.component.commonpage.mvp.imagelive.FusionImageLiveFragment_MembersInjector;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveContract;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveModel;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveModel_Factory;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLivePresenter;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLivePresenter_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerImageLiveComponent implements ImageLiveComponent {
  /**
   * Adapters over the AppComponent: each holds only the component and calls its accessor on every
   * get, so nothing is fetched until a dependent object is built.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManager;

  private com_jess_arms_di_component_AppComponent_gson gson;

  private com_jess_arms_di_component_AppComponent_application application;

  /**
   * Cached per component: the first get builds an ImageLiveModel from the repository manager, Gson
   * and Application, and later gets return that same instance.
   */
  private Provider<ImageLiveModel> modelProvider;

  /**
   * Yields the exact view instance passed to Builder.view.
   */
  private Provider<ImageLiveContract.View> view;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandler;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoader;

  private com_jess_arms_di_component_AppComponent_appManager appManager;

  /**
   * Cached like the model; the presenter receives the model provider, view, error handler,
   * Application, image loader and app manager.
   */
  private Provider<ImageLivePresenter> presenterProvider;

  /**
   * Cached; built once from the view's host activity, so every inject on this component gets the
   * same manager.
   */
  private Provider<LinearLayoutManager> layoutManagerProvider;

  private DaggerImageLiveComponent(Builder builder) {
    initialize(builder);
  }

  public static ImageLiveComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: modelProvider and view must be assigned before presenterProvider and
   * layoutManagerProvider are built from them, or those factories would capture null fields. The
   * unchecked warning comes from the raw Provider cast below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gson = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.application = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(ImageLiveModel_Factory.newInstance(repositoryManager, gson, application));
    this.view = InstanceFactory.create(builder.view);
    this.rxErrorHandler =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoader = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManager = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The raw cast passes the ImageLiveModel provider to the presenter factory without a generic
    // type check.
    this.presenterProvider =
        DoubleCheck.provider(
            ImageLivePresenter_Factory.create(
                (Provider) modelProvider, view, rxErrorHandler, application, imageLoader, appManager));
    this.layoutManagerProvider =
        DoubleCheck.provider(ImageLiveModule_ProvideLayoutManagerFactory.create(view));
  }

  @Override
  public void inject(FusionImageLiveFragment fusionImageLiveFragment) {
    injectFusionImageLiveFragment(fusionImageLiveFragment);
  }

  /**
   * Both values come from the cached providers, so two fragments injected through one component
   * would get the same presenter and layout manager. The first call is what triggers construction
   * of the model and presenter.
   */
  @CanIgnoreReturnValue
  private FusionImageLiveFragment injectFusionImageLiveFragment(
      FusionImageLiveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    FusionImageLiveFragment_MembersInjector.setLayoutManager(instance, layoutManagerProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once with a NullPointerException. build instead throws
   * IllegalStateException when a setter was never called; building without appComponent, for
   * example, fails with AppComponent's canonical class name followed by " must be set".
   */
  private static final class Builder implements ImageLiveComponent.Builder {
    private AppComponent appComponent;

    private ImageLiveContract.View view;

    @Override
    public Builder view(ImageLiveContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ImageLiveComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ImageLiveContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerImageLiveComponent(this);
    }
  }

  /**
   * Each nested provider below follows the same pattern: get calls the matching AppComponent
   * accessor and throws NullPointerException with the given message if it returns null.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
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

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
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

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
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

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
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
}
