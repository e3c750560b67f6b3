/*
 * Wires the fact-submission screens: each inject call fills a fragment or activity with one
 * presenter, one recycler adapter and one list of selected media files. Builder collects the view
 * and the app-level component, build checks both, and the constructor runs initialize once to
 * chain the providers. The model, presenter, list and adapter are wrapped in DoubleCheck, so each
 * is created on first get and then reused by every injection through this component instance. The
 * adapter is built over that same list, so whatever a screen adds to its selected files is what
 * the adapter shows.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitContract;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitFragment;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitFragment_MembersInjector;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitModel;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitModel_Factory;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter_Factory;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitSecondActivity;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitSecondActivity_MembersInjector;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoActivity;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoActivity_MembersInjector;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoFragment;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFactSubmitComponent implements FactSubmitComponent {
  private Provider<FactSubmitModel> factSubmitModel;

  private Provider<FactSubmitContract.View> view;

  private Provider<FactSubmitPresenter> presenter;

  private RepositoryManagerProvider repositoryManager;

  private RxErrorHandlerProvider rxErrorHandler;

  /**
   * One list per component, injected both as the adapter's data and as each screen's selected
   * files.
   */
  private Provider<ArrayList<MediaSelectorFile>> list;

  private Provider<BaseRecyclerAdapter> adapter;

  private DaggerFactSubmitComponent(Builder builder) {
    initialize(builder);
  }

  public static FactSubmitComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are created in dependency order: repository manager before model, error handler
    // before presenter, list before adapter. Each factory captures the provider it is given at
    // this point, so moving a line up would hand it a still-null field.
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
    this.factSubmitModel = DoubleCheck.provider(FactSubmitModel_Factory.create(repositoryManager));
    // InstanceFactory hands back the builder's view on every get, so no DoubleCheck is needed.
    this.view = InstanceFactory.create(builder.view);
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    // The raw cast lets the FactSubmitModel provider stand in for the Model binding declared by
    // bindModel. The presenter is built on first get from the model, view and error handler.
    this.presenter =
        DoubleCheck.provider(
            FactSubmitPresenter_Factory.create((Provider) factSubmitModel, view, rxErrorHandler));
    this.list = DoubleCheck.provider(FactSubmitModule_ProvideListFactory.create());
    // The adapter factory receives the cached list provider, so the adapter wraps the very list
    // later injected as selected files.
    this.adapter = DoubleCheck.provider(FactSubmitModule_ProvideActivityListAdapterFactory.create(list));
  }

  @Override
  public void inject(FactSubmitFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(FactSubmitTwoFragment fragment) {
    injectTwoFragment(fragment);
  }

  @Override
  public void inject(FactSubmitTwoActivity activity) {
    injectTwoActivity(activity);
  }

  @Override
  public void inject(FactSubmitSecondActivity activity) {
    injectSecondActivity(activity);
  }

  /**
   * Each inject helper sets the same three values: the presenter through the base class injector,
   * then the adapter and selected files through the screen's own injector. The helpers differ only
   * in which injector classes they call.
   */
  @CanIgnoreReturnValue
  private FactSubmitFragment injectFragment(FactSubmitFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    FactSubmitFragment_MembersInjector.setAdapter(instance, adapter.get());
    FactSubmitFragment_MembersInjector.setSelectedFiles(instance, list.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FactSubmitTwoFragment injectTwoFragment(FactSubmitTwoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    FactSubmitTwoFragment_MembersInjector.injectAdapter(instance, adapter.get());
    FactSubmitTwoFragment_MembersInjector.injectSelectedFiles(instance, list.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FactSubmitTwoActivity injectTwoActivity(FactSubmitTwoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    FactSubmitTwoActivity_MembersInjector.setAdapter(instance, adapter.get());
    FactSubmitTwoActivity_MembersInjector.setSelectedFiles(instance, list.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FactSubmitSecondActivity injectSecondActivity(FactSubmitSecondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    FactSubmitSecondActivity_MembersInjector.injectAdapter(instance, adapter.get());
    FactSubmitSecondActivity_MembersInjector.injectSelectedFiles(instance, list.get());
    return instance;
  }

  /**
   * Collects the two required inputs; the setters throw NullPointerException on null, and build
   * throws IllegalStateException if either was never set.
   */
  private static final class Builder implements FactSubmitComponent.Builder {
    private FactSubmitContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(FactSubmitContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FactSubmitComponent build() {
      // The app component is checked first, so when both are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FactSubmitContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerFactSubmitComponent(this);
    }
  }

  /**
   * Reads the repository manager from the app component on each get rather than keeping it; a null
   * result becomes a NullPointerException with the given message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as RepositoryManagerProvider, for the app-wide RxErrorHandler that is handed to
   * the presenter.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
