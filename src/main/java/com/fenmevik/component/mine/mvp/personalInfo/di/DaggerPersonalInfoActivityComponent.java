/*
 * Builds the object graph for the personal info screen. A Builder collects the AppComponent and
 * the screen's view, and build() checks that both are present. initialize() then chains providers:
 * the repository manager feeds the model, and the model, view and error handler feed the
 * presenter. inject() hands the presenter to the activity through the base activity's members
 * injector. The model and presenter are created on the first get() and reused for the life of this
 * component.
 */
package com.fenmevik.component.mine.mvp.personalInfo.di;

import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivityModel;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivityModel_Factory;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoContract;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoPresenter;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoPresenter_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPersonalInfoActivityComponent implements PersonalInfoActivityComponent {
  /**
   * Adapter that asks the AppComponent for its repository manager on every get(); the model
   * factory reads from it.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManager;

  private Provider<PersonalInfoActivityModel> activityModelProvider;

  private Provider<PersonalInfoContract.PersonalInfoView> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandler;

  private Provider<PersonalInfoPresenter> presenterProvider;

  private DaggerPersonalInfoActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static PersonalInfoActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider is built from ones assigned above it, so the model
   * provider must exist before the presenter factory is created. DoubleCheck wraps the model and
   * the presenter so each component yields one instance of each. The two AppComponent adapters are
   * queried again on every get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.activityModelProvider =
        DoubleCheck.provider(PersonalInfoActivityModel_Factory.create(repositoryManager));
    // The view given to the Builder is returned as is; build() has already refused a null view.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandler = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            PersonalInfoPresenter_Factory.create(
                (Provider) activityModelProvider, viewProvider, rxErrorHandler));
  }

  @Override
  public void inject(PersonalInfoActivity activity) {
    injectPersonalInfoActivity(activity);
  }

  @CanIgnoreReturnValue
  private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
    // The first get() here creates the presenter, and through it the model. A second inject with
    // the same component gets that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this fails with a NullPointerException carrying the
      // message, rather than passing null into the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Both setters reject null at once through checkNotNull, and build() rejects a value that was
   * never set, so every component has both an AppComponent and a view.
   */
  private static final class Builder implements PersonalInfoActivityComponent.Builder {
    private AppComponent appComponent;

    private PersonalInfoContract.PersonalInfoView view;

    @Override
    public Builder view(PersonalInfoContract.PersonalInfoView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PersonalInfoActivityComponent build() {
      // Example: builder().view(v).build() without a call to appComponent(...) throws
      // IllegalStateException, naming AppComponent as the value that must be set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            PersonalInfoContract.PersonalInfoView.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalInfoActivityComponent(this);
    }
  }
}
