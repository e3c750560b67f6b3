/*
 * Builds the sign-up screen's object graph. The builder collects the app-wide component and the
 * view, and build() rejects either one if it is missing. initialize then wires providers so that
 * the model gets its repository manager from the app component and the presenter gets the model
 * and the view. inject hands the activity a presenter through the base-activity members injector.
 * The model and presenter providers are wrapped in DoubleCheck, so each component instance creates
 * at most one of each and reuses it on repeated injection.
 */
package com.fenmevik.component.moduleactivity.mvp.signup.di;

import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivity;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityContract;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityModel;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityModel_Factory;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityPresenter;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityPresenter_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSignUpActivityComponent implements SignUpActivityComponent {
  private DaggerSignUpActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static SignUpActivityComponent.Builder builder() {
    return new Builder();
  }

  private Provider<SignUpActivityModel> modelProvider;

  private Provider<SignUpActivityContract.View> viewProvider;

  private Provider<SignUpActivityPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The repository manager is fetched lazily through the adapter class at the bottom, only when
    // the model is first created; DoubleCheck keeps that first model for later calls.
    this.modelProvider =
        DoubleCheck.provider(
            SignUpActivityModel_Factory.create(
                new com_jess_arms_di_component_AppComponent_repositoryManager(
                    builder.appComponent)));
    // The view was already checked non-null by the builder, so this factory just hands back that
    // same instance.
    this.viewProvider = InstanceFactory.create(builder.view);
    // This must follow the two assignments above, because the presenter factory captures
    // modelProvider and viewProvider as they are at this point; swapping the order would pass a
    // null provider.
    this.presenterProvider =
        DoubleCheck.provider(SignUpActivityPresenter_Factory.create((Provider) modelProvider, viewProvider));
  }

  @Override
  public void inject(SignUpActivity signUpActivity) {
    injectSignUpActivity(signUpActivity);
  }

  @CanIgnoreReturnValue
  private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
    // The first injection creates the presenter from the model and the view; any later injection
    // through the same component receives that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * The setters reject null at once via checkNotNull, while build() catches setters that were
   * never called.
   */
  private static final class Builder implements SignUpActivityComponent.Builder {
    private AppComponent appComponent;

    private SignUpActivityContract.View view;

    @Override
    public Builder view(SignUpActivityContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SignUpActivityComponent build() {
      // For example, calling build() after only view(...) throws IllegalStateException naming
      // AppComponent before any provider is created.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SignUpActivityContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignUpActivityComponent(this);
    }
  }

  /**
   * Adapts the app component's repositoryManager() to a Provider; each get() asks the app
   * component again and throws NullPointerException if it returns null.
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
