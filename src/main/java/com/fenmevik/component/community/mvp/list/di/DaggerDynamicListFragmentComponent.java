/*
 * Implements DynamicListFragmentComponent by wiring the module's providers onto services read from
 * AppComponent. The model, the item list, the adapter and the layout manager are wrapped in
 * DoubleCheck, so each is created once per component instance. The adapter is built from that one
 * list, and the presenter receives the same list and adapter, so the presenter's edits show up in
 * the adapter. inject creates a new presenter, fills its fields, and hands the fragment that
 * presenter together with the shared adapter and layout manager. The Builder refuses to build
 * until both the AppComponent and the view are set.
 */
package com.fenmevik.component.community.mvp.list.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.community.mvp.list.DynamicListAdapter;
import com.fenmevik.component.community.mvp.list.DynamicListContract;
import com.fenmevik.component.community.mvp.list.DynamicListFragment;
import com.fenmevik.component.community.mvp.list.DynamicListFragment_MembersInjector;
import com.fenmevik.component.community.mvp.list.DynamicListModel;
import com.fenmevik.component.community.mvp.list.DynamicListModel_Factory;
import com.fenmevik.component.community.mvp.list.DynamicListPresenter;
import com.fenmevik.component.community.mvp.list.DynamicListPresenter_Factory;
import com.fenmevik.component.community.mvp.list.DynamicListPresenter_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerDynamicListFragmentComponent implements DynamicListFragmentComponent {
  /**
   * Adapts AppComponent.repositoryManager() to a Provider so DynamicListModel_Factory can consume
   * it.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<DynamicListModel> modelProvider;

  /**
   * The raw view is kept for createPresenter, and viewProvider wraps the same object for the
   * layout manager factory.
   */
  private DynamicListContract.View view;

  private AppComponent appComponent;

  private Provider<List<ViewTypeItem>> dataListProvider;

  private Provider<DynamicListAdapter> adapterProvider;

  private Provider<DynamicListContract.View> viewProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  /**
   * Construction is private; instances come only from Builder.build after its null checks.
   */
  private DaggerDynamicListFragmentComponent(Builder builder) {

    initialize(builder);

  }

  public static DynamicListFragmentComponent.Builder builder() {
    return new Builder();
  }

  private DynamicListPresenter createPresenter() {
    // A new presenter is made each call, while its model comes from the memoized modelProvider.
    return injectPresenter(DynamicListPresenter_Factory.newInstance(modelProvider.get(), view));
  }

  /**
   * Providers are created in dependency order: the model needs the repository provider, the
   * adapter needs the list provider, and the layout manager needs the view provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(DynamicListModel_Factory.create(repositoryManagerProvider));
    this.view = builder.view;
    this.appComponent = builder.appComponent;
    // DoubleCheck memoizes the first ArrayList, so the adapter and the presenter both get that one
    // instance.
    this.dataListProvider = DoubleCheck.provider(DynamicListFragmentModule_ProvideNewListFactory.create());
    this.adapterProvider = DoubleCheck.provider(DynamicListFragmentModule_ProvideNewsListAdapterFactory.create(dataListProvider));
    // InstanceFactory always returns this view object, so the layout manager uses the same host
    // activity as the presenter.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.layoutManagerProvider = DoubleCheck.provider(DynamicListFragmentModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(DynamicListFragment dynamicListFragment) {
    injectFragment(dynamicListFragment);
  }

  @CanIgnoreReturnValue
  private DynamicListPresenter injectPresenter(DynamicListPresenter instance) {
    // A null result from an AppComponent accessor throws NullPointerException with this message
    // rather than storing null in the presenter.
    DynamicListPresenter_MembersInjector.setRxErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    DynamicListPresenter_MembersInjector.setAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    DynamicListPresenter_MembersInjector.setApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    DynamicListPresenter_MembersInjector.setDataList(instance, dataListProvider.get());
    DynamicListPresenter_MembersInjector.setAdapter(instance, adapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DynamicListFragment injectFragment(DynamicListFragment instance) {
    // The presenter is injected before the adapter, and both calls return the same memoized
    // adapter instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    DynamicListFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    DynamicListFragment_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; DynamicListFragmentComponent.builder() is the only way to
   * obtain one.
   */
  private static final class Builder implements DynamicListFragmentComponent.Builder {
    private DynamicListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder setView(DynamicListContract.View view) {
      // A null view is rejected at once instead of at build time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DynamicListFragmentComponent build() {
      // When both inputs are missing, the AppComponent error is reported first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      } else   if (view == null) {
        throw new IllegalStateException(DynamicListContract.View.class.getCanonicalName() + " must be set");
      } else {
        return new DaggerDynamicListFragmentComponent(this);
      }
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Reads the repository manager from AppComponent on each get; the memoized model means this
      // normally runs once per component.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
