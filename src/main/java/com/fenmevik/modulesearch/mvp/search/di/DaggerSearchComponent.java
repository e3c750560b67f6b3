/*
 * Dagger component that builds the search screen's presenter, model, lists and list adapters, and
 * injects them into SearchActivity and SearchTwoActivity. A Builder must first receive the
 * screen's SearchContract.View and the app-wide AppComponent. initialize then wires the providers;
 * the repository manager and RxErrorHandler are fetched from AppComponent through small wrapper
 * providers. The model, presenter, both lists and both adapters are wrapped in DoubleCheck, so
 * each is created once per component and the same instance reaches every activity this component
 * injects.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.modulesearch.mvp.search.SearchActivity;
import com.fenmevik.modulesearch.mvp.search.SearchActivity_MembersInjector;
import com.fenmevik.modulesearch.mvp.search.SearchContract;
import com.fenmevik.modulesearch.mvp.search.SearchModel;
import com.fenmevik.modulesearch.mvp.search.SearchModel_Factory;
import com.fenmevik.modulesearch.mvp.search.SearchPresenter;
import com.fenmevik.modulesearch.mvp.search.SearchPresenter_Factory;
import com.fenmevik.modulesearch.mvp.search.SearchTwoActivity;
import com.fenmevik.modulesearch.mvp.search.SearchTwoActivity_MembersInjector;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Adapts AppComponent.repositoryManager() to a Provider so that SearchModel_Factory can take it.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<SearchModel> modelProvider;

  private Provider<SearchContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<SearchPresenter> presenterProvider;

  /**
   * hotList and newList are cached lists, and each adapter below is built from the same cached
   * list that the activities receive.
   */
  private Provider<List<HistorySearch>> hotListProvider;

  private Provider<BaseRecyclerAdapter> hotListAdapterProvider;

  private Provider<List<ViewTypeItem>> newListProvider;

  private Provider<NewsAdapter> newsListAdapterProvider;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any provider built from it, because the
   * factories capture the provider reference when they are created. Moving a line above its
   * dependency would hand the factory null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(SearchModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The raw Provider cast bypasses the generic type check on the model provider's declared type.
    this.presenterProvider = DoubleCheck.provider(SearchPresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider));
    // Because the list and its adapter are both cached, the list later injected into
    // SearchActivity is the very instance given to the adapter factory.
    this.hotListProvider = DoubleCheck.provider(SearchModule_ProvideHotListFactory.create());
    this.hotListAdapterProvider = DoubleCheck.provider(SearchModule_ProvidehotListAdapterFactory.create(hotListProvider));
    this.newListProvider = DoubleCheck.provider(SearchModule_ProvideNewListFactory.create());
    this.newsListAdapterProvider = DoubleCheck.provider(SearchModule_ProvideNewsListAdapterFactory.create(newListProvider));
  }

  @Override
  public void injectSearchActivity(SearchActivity activity) {
    injectSearchActivity2(activity);
  }

  @Override
  public void injectSearchTwoActivity(SearchTwoActivity activity) {
    injectSearchTwoActivity2(activity);
  }

  @CanIgnoreReturnValue
  private SearchActivity injectSearchActivity2(SearchActivity instance) {
    // presenterProvider caches its result, so an activity injected later by this component gets
    // the same SearchPresenter as any earlier one.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Each get returns the cached instance, so the history list set here is the one the history
    // adapter was built from.
    SearchActivity_MembersInjector.setHistorySearches(instance, hotListProvider.get());
    SearchActivity_MembersInjector.setHistoryAdapter(instance, hotListAdapterProvider.get());
    SearchActivity_MembersInjector.setNewsAdapter(instance, newsListAdapterProvider.get());
    SearchActivity_MembersInjector.setNewDataList(instance, newListProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchTwoActivity injectSearchTwoActivity2(SearchTwoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // SearchTwoActivity receives only the news adapter and its list, not the history list or the
    // history adapter.
    SearchTwoActivity_MembersInjector.injectNewsAdapter(instance, newsListAdapterProvider.get());
    SearchTwoActivity_MembersInjector.injectNewsItems(instance, newListProvider.get());
    return instance;
  }

  /**
   * Collects the component's two inputs. Each setter rejects null at once via checkNotNull, and
   * build rejects a missing input, naming the absent type.
   */
  private static final class Builder implements SearchComponent.Builder {
    private SearchContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SearchContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchComponent build() {
      // AppComponent is checked first, so when both inputs are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SearchContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }
  }

  /**
   * Asks AppComponent on every get instead of caching. A null result throws NullPointerException
   * with this message.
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
   * Same pattern as the repository manager wrapper, here for the app-wide RxErrorHandler handed to
   * the presenter factory.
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
