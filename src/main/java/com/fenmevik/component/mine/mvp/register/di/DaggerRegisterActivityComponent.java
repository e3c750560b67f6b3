/*
 * Builds the dependency graph for the register and forget-password pages. The Builder takes the
 * app component and the page's view, and both are required before build. initialize then turns
 * them into providers in dependency order: repository manager, model, view, error handler, and
 * finally the presenter. The model and presenter providers are wrapped in DoubleCheck, so each
 * component instance creates one RegisterModel and one RegisterPresenter and hands that same
 * presenter to every activity it injects. The two nested providers ask the app component on every
 * get and reject null results.
 */
package com.fenmevik.component.mine.mvp.register.di;

import com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity;
import com.fenmevik.component.mine.mvp.register.RegisterContract;
import com.fenmevik.component.mine.mvp.register.RegisterModel;
import com.fenmevik.component.mine.mvp.register.RegisterModel_Factory;
import com.fenmevik.component.mine.mvp.register.RegisterPresenter;
import com.fenmevik.component.mine.mvp.register.RegisterPresenter_Factory;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;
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
public final class DaggerRegisterActivityComponent implements RegisterActivityComponent {
  // Supplies the app-wide repository manager that RegisterModel is built from.
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManager;

  private Provider<RegisterModel> modelProvider;

  private Provider<RegisterContract.RegisterView> viewProvider;

  // Supplies the app-wide RxErrorHandler that the presenter factory injects into its field.
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<RegisterPresenter> presenterProvider;

  private DaggerRegisterActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static RegisterActivityComponent.Builder builder() {
    return new Builder();
  }

  // The order matters: each provider must exist before the provider that takes it as an argument
  // is built.
  private void initialize(final Builder builder) {
    this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck caches the first model it builds for the lifetime of this component.
    this.modelProvider = DoubleCheck.provider(RegisterModel_Factory.create(repositoryManager));
    // Returns the exact view passed to the builder, never a new one.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The raw Provider cast lets a RegisterModel provider stand where the factory expects a
    // RegisterContract.Model provider. The module's binding makes these two match.
    this.presenterProvider = DoubleCheck.provider(RegisterPresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(RegisterAndUpdatePassActivity activity) {
    injectUpdatePassActivity(activity);
  }

  @Override
  public void inject(RegisterAndForgetActivity activity) {
    injectForgetActivity(activity);
  }

  @CanIgnoreReturnValue
  private RegisterAndUpdatePassActivity injectUpdatePassActivity(RegisterAndUpdatePassActivity instance) {
    // Sets the base activity's presenter. Both inject paths take the same cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RegisterAndForgetActivity injectForgetActivity(RegisterAndForgetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Both setters reject null at once, and build checks that neither was skipped.
  private static final class Builder implements RegisterActivityComponent.Builder {
    private AppComponent appComponent;

    private RegisterContract.RegisterView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(RegisterContract.RegisterView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RegisterActivityComponent build() {
      // A missing app component fails here with a message naming the type, rather than later
      // inside a provider.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RegisterContract.RegisterView.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterActivityComponent(this);
    }
  }

  // Defers to the app component on each get, so nothing is cached at this level.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component throws a NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Works like the repository manager provider, but reads the app component's RxErrorHandler.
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
}
