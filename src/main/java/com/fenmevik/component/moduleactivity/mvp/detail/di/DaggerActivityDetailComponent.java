/*
 * Implements ActivityDetailComponent by wiring its providers once in initialize and reusing them
 * for every inject call. The repository manager and error handler are pulled from the AppComponent
 * on demand. DoubleCheck ensures the model and the presenter are each created at most once per
 * component. inject hands that single presenter to the activity's mPresenter field. Callers must
 * go through builder() and set both the view and the app component before build().
 */
package com.fenmevik.component.moduleactivity.mvp.detail.di;

import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailContract;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailModel;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailModel_Factory;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailPresenter;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailPresenter_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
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
public final class DaggerActivityDetailComponent implements ActivityDetailComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManager;

  private Provider<ActivityDetailModel> modelProvider;

  private Provider<ActivityDetailContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandler;

  private Provider<ActivityDetailPresenter> presenterProvider;

  private DaggerActivityDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static ActivityDetailComponent.Builder builder() {
    return new Builder();
  }

  // Order matters because each factory captures the providers built before it. The presenter
  // factory comes last, after the model, view and error handler providers exist.
  private void initialize(final Builder builder) {

    this.repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck caches the first model it creates, so every presenter from this component shares
    // one ActivityDetailModel.
    this.modelProvider = DoubleCheck.provider(ActivityDetailModel_Factory.create(repositoryManager));

    this.viewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandler =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The raw Provider cast lets the ActivityDetailModel provider stand in where the presenter
    // factory expects a provider of the contract model type. This matches the binding declared in
    // ActivityDetailModule.
    this.presenterProvider =
        DoubleCheck.provider(
            ActivityDetailPresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandler));
  }

  @Override
  public void inject(ActivityDetailActivity activity) {
    injectActivityDetailActivity(activity);
  }

  @CanIgnoreReturnValue
  private ActivityDetailActivity injectActivityDetailActivity(ActivityDetailActivity instance) {
    // presenterProvider.get() returns the cached presenter, so injecting through the same
    // component twice reuses one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements ActivityDetailComponent.Builder {
    private ActivityDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder setView(ActivityDetailContract.View view) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, so a null view
      // fails here rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ActivityDetailComponent build() {
      // Both dependencies are required. build() throws IllegalStateException naming whichever is
      // still unset, and it checks the app component first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ActivityDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityDetailComponent(this);
    }
  }

  // Adapts AppComponent.rxErrorHandler() to a Provider. get() asks the app component on every call
  // and throws NullPointerException with a message if it returns null.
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

  // Does the same for AppComponent.repositoryManager(). The model factory calls it when the single
  // model is first created.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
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
