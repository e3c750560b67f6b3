/*
 * Builds the object graph for the fact list screens: the builder collects an AppComponent and the
 * screen's view, initialize wires providers for the model, a shared tip list, two adapters and two
 * layout managers, and each inject call fills a fragment's presenter, adapter, layout manager and
 * tip list. Every provider field except the view and repository manager is wrapped in DoubleCheck,
 * so within one component it hands out one cached instance. Presenters are the exception and are
 * rebuilt on each injection. Because initialize runs inside the constructor, the graph is ready as
 * soon as build returns.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment_MembersInjector;
import com.fenmevik.component.fact.mvp.FactList.FactListModel;
import com.fenmevik.component.fact.mvp.FactList.FactListModel_Factory;
import com.fenmevik.component.fact.mvp.FactList.FactListPreseter;
import com.fenmevik.component.fact.mvp.FactList.FactListPreseter_Factory;
import com.fenmevik.component.fact.mvp.FactList.FactListPreseter_MembersInjector;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp2.factList.FactListTwoFragment;
import com.fenmevik.component.fact.mvp2.factList.FactListTwoFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerFactListComponent implements FactListComponent {
  /**
   * The bound view, passed straight into each new presenter; the same object also backs
   * viewProvider.
   */
  private FactListContract.View contractView;

  private AppComponent appComponent;

  /**
   * Asks the AppComponent for its repository manager on every get; the cached model provider calls
   * it only once.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<FactListModel> factListModelProvider;

  /**
   * Cached, so both adapters and both fragments' tips fields receive the same List instance within
   * one component.
   */
  private Provider<List<Tip>> tipListProvider;

  private Provider<BaseRecyclerAdapter> listAdapterProvider;

  private Provider<FactListContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<BaseRecyclerAdapter> listTwoAdapterProvider;

  private Provider<StaggeredGridLayoutManager> staggeredLayoutManagerProvider;

  private DaggerFactListComponent(Builder builder) {

    initialize(builder);
  }

  public static FactListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call builds a fresh presenter around the single cached model and the bound
   * view, then sets its error handler.
   */
  private FactListPreseter newPresenter() {
    return injectPresenter(FactListPreseter_Factory.newInstance(factListModelProvider.get(), contractView));
  }

  /**
   * Order matters because each factory captures the provider it is given when it is created:
   * repositoryManagerProvider must exist before the model provider, tipListProvider before both
   * adapter providers, and viewProvider before both layout manager providers, or they would
   * capture null and fail on first get.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.factListModelProvider = DoubleCheck.provider(FactListModel_Factory.create(repositoryManagerProvider));
    this.contractView = builder.view;
    this.appComponent = builder.appComponent;
    this.tipListProvider = DoubleCheck.provider(FactListModule_ProvideListFactory.create());
    this.listAdapterProvider = DoubleCheck.provider(FactListModule_ProvideActivityListAdapterFactory.create(tipListProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.layoutManagerProvider = DoubleCheck.provider(FactListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.listTwoAdapterProvider = DoubleCheck.provider(FactListModule_ProvideActivityListTwoAdapterFactory.create(tipListProvider));
    this.staggeredLayoutManagerProvider = DoubleCheck.provider(FactListModule_ProvideStaggeredGridLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(FactListFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(FactListTwoFragment fragment) {
    injectTwoFragment(fragment);
  }

  @CanIgnoreReturnValue
  private FactListPreseter injectPresenter(FactListPreseter instance) {
    // Throws NullPointerException with this message if the AppComponent yields no error handler.
    FactListPreseter_MembersInjector.setErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FactListFragment injectFragment(FactListFragment instance) {
    // For example, injecting two FactListFragment instances from one component gives them two
    // presenters but the same adapter, layout manager and tip list objects.
    BaseFragment_MembersInjector.injectMPresenter(instance, newPresenter());
    FactListFragment_MembersInjector.setAdapter(instance, listAdapterProvider.get());
    FactListFragment_MembersInjector.setLayoutManager(instance, layoutManagerProvider.get());
    FactListFragment_MembersInjector.setTips(instance, tipListProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FactListTwoFragment injectTwoFragment(FactListTwoFragment instance) {
    // Uses the second adapter and the staggered grid manager, but the tip list is the same cached
    // instance given to FactListFragment, so both screens from one component share one data list.
    BaseFragment_MembersInjector.injectMPresenter(instance, newPresenter());
    FactListTwoFragment_MembersInjector.injectAdapter(instance, listTwoAdapterProvider.get());
    FactListTwoFragment_MembersInjector.injectLayoutManager(instance, staggeredLayoutManagerProvider.get());
    FactListTwoFragment_MembersInjector.injectTips(instance, tipListProvider.get());
    return instance;
  }

  // Exposes the AppComponent's repository manager as a provider.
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

  private static final class Builder implements FactListComponent.Builder {
    private AppComponent appComponent;

    private FactListContract.View view;

    @Override
    public FactListComponent.Builder view(FactListContract.View view) {
      // A null view fails here with NullPointerException rather than at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FactListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FactListComponent build() {
      // build only checks for missing values; each setter can be called more than once and the
      // last value wins.
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if(view == null) {
        throw new IllegalStateException(FactListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerFactListComponent(this);
    }
  }
}
