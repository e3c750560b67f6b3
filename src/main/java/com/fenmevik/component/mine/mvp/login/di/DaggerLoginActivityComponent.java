/*
 * Builds the object graph behind the login screens and fills in their presenter. A Builder
 * collects an AppComponent and a LoginContract.LoginView, build() checks both, and initialize()
 * wires providers in dependency order: repository manager, model, view, error handler, then
 * presenter. The model and presenter providers are wrapped in DoubleCheck. As a result, one
 * component instance creates each of them at most once, and every inject call on that component
 * hands the same LoginPresenter to the activity. The two nested Provider classes pull their values
 * from AppComponent on each get().
 */
package com.fenmevik.component.mine.mvp.login.di;

import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.component.mine.mvp.login.LoginActivityModel;
import com.fenmevik.component.mine.mvp.login.LoginActivityModel_Factory;
import com.fenmevik.component.mine.mvp.login.LoginBridgeActivity;
import com.fenmevik.component.mine.mvp.login.LoginContract;
import com.fenmevik.component.mine.mvp.login.LoginPresenter;
import com.fenmevik.component.mine.mvp.login.LoginPresenter_Factory;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  /**
   * Adapts AppComponent.repositoryManager() to a Provider; it feeds only the model factory.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<LoginActivityModel> loginActivityModelProvider;

  /**
   * Returns the exact view passed to Builder.loginView on every get().
   */
  private Provider<LoginContract.LoginView> loginViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * Memoized: the first inject call creates the presenter, and later inject calls on this same
   * component reuse it.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginActivityComponent(DaggerLoginActivityComponent.Builder builder) {
    initialize(builder);
  }

  public static LoginActivityComponent.Builder builder() {
    return new DaggerLoginActivityComponent.Builder();
  }

  /**
   * Order matters because each provider must exist before the factory that takes it is created.
   * The model, view and error-handler providers are therefore built before the presenter provider;
   * building the presenter provider first would hand null providers to its factory.
   */
  private void initialize(final DaggerLoginActivityComponent.Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.loginActivityModelProvider = DoubleCheck.provider(LoginActivityModel_Factory.create(repositoryManagerProvider));
    this.loginViewProvider = InstanceFactory.create(builder.loginView);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create((Provider) loginActivityModelProvider, loginViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(LoginBridgeActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(LoginSecondActivity activity) {
    injectMembers(activity);
  }

  /**
   * Sets the activity's mPresenter from the memoized provider; the three injectMembers overloads
   * differ only in the activity type they accept.
   */
  @CanIgnoreReturnValue
  private LoginBridgeActivity injectMembers(LoginBridgeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoginActivity injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoginSecondActivity injectMembers(LoginSecondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs. Setters reject null with a NullPointerException, and build() throws
   * IllegalStateException naming whichever input was never set, checking AppComponent first.
   */
  private static final class Builder implements LoginActivityComponent.Builder {
    private LoginContract.LoginView loginView;

    private AppComponent appComponent;

    @Override
    public LoginActivityComponent.Builder loginView(LoginContract.LoginView view) {
      this.loginView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LoginActivityComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (loginView == null) {
        throw new IllegalStateException(LoginContract.LoginView.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginActivityComponent(this);
    }
  }

  /**
   * Each get() calls AppComponent.repositoryManager() again and throws a NullPointerException with
   * the given message if it returns null.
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

  /**
   * Same pattern for RxErrorHandler: it is fetched from AppComponent on each get(), and a null
   * result is rejected with a NullPointerException.
   */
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
