/*
 * Builds the object graph for the short-video detail screen: the builder takes an app-level
 * component and the screen's view, initialize wires the providers, and inject hands the presenter,
 * adapter, item list, snap helper and layout manager to the activity. Repository manager, Gson,
 * application and error handler are fetched from the app-level component on every request through
 * four small bridge providers. Model, list, adapter, presenter, snap helper and layout manager are
 * each wrapped in DoubleCheck, so one component instance creates each at most once. The adapter,
 * presenter and activity therefore share a single ArrayList.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoContract;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoModel;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoModel_Factory;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoPresenter;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoPresenter_Factory;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDouShortVideoComponent implements DouShortVideoComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManager;

  private com_jess_arms_di_component_AppComponent_gson gson;

  private com_jess_arms_di_component_AppComponent_application application;

  private Provider<DouShortVideoModel> model;

  private Provider<DouShortVideoContract.View> view;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandler;

  /**
   * Cached item list; every consumer in this component gets the same ArrayList, so a change made
   * through one holder is visible to the others.
   */
  private Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> list;

  private Provider<BaseRecyclerAdapter> adapter;

  private Provider<DouShortVideoPresenter> presenter;

  private Provider<PagerSnapHelper> pageSnapHelper;

  private Provider<LinearLayoutManager> layoutManager;

  /**
   * Reachable only through Builder.build, which has already checked that both inputs are set.
   */
  private DaggerDouShortVideoComponent(Builder builder) {
    initialize(builder);

  }

  public static DouShortVideoComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The bridges only keep the app component reference here; nothing is asked of it until a
    // provider's get is called.
    this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gson = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.application = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck keeps the first model built from repository manager, Gson and application and
    // returns it on later calls.
    this.model = DoubleCheck.provider(DouShortVideoModel_Factory.create(repositoryManager, gson, application));
    // Wraps the view passed to the builder, so every get returns that same object.
    this.view = InstanceFactory.create(builder.view);
    this.rxErrorHandler = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.list = DoubleCheck.provider(DouShortVideoModule_ProvideListFactory.create());
    // View and list must be assigned before this line because the factory captures the provider
    // references now; moved earlier, it would hold null and fail with NullPointerException on
    // first get.
    this.adapter = DoubleCheck.provider(DouShortVideoModule_ProvideActivityListAdapterFactory.create(view, list));
    // The raw cast lets the provider typed by the concrete model stand where the presenter factory
    // expects the contract's Model, matching the binding in the module; the unchecked warning is
    // suppressed on initialize.
    this.presenter = DoubleCheck.provider(DouShortVideoPresenter_Factory.create((Provider) model, view, rxErrorHandler, list, adapter));
    this.pageSnapHelper = DoubleCheck.provider(DouShortVideoModule_ProvidePageSnapHelperFactory.create());
    // Depends on the view because the layout manager is created with the view's host activity.
    this.layoutManager = DoubleCheck.provider(DouShortVideoModule_ProvideLayoutManagerFactory.create(view));
  }

  @Override
  public void inject(DouShortVideoDeatilActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  private DouShortVideoDeatilActivity injectActivity(DouShortVideoDeatilActivity instance) {
    // The first presenter.get builds the presenter through its cached providers; any list or
    // adapter it draws is cached too, so the adapter and items injected next are those same
    // instances.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    DouShortVideoDeatilActivity_MembersInjector.injectAdapter(instance, adapter.get());
    DouShortVideoDeatilActivity_MembersInjector.injectItems(instance, list.get());
    DouShortVideoDeatilActivity_MembersInjector.injectSnapHelper(instance, pageSnapHelper.get());
    DouShortVideoDeatilActivity_MembersInjector.injectLayoutManager(instance, layoutManager.get());
    return instance;
  }

  /**
   * Each setter rejects null at once; build then checks that both values were supplied.
   */
  private static final class Builder implements DouShortVideoComponent.Builder {
    private DouShortVideoContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(DouShortVideoContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DouShortVideoComponent build() {
      // For example, builder().view(v).build() without an app component throws
      // IllegalStateException saying com.jess.arms.di.component.AppComponent must be set; the app
      // component is checked before the view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(DouShortVideoContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerDouShortVideoComponent(this);
    }
  }

  /**
   * Calls the app component on every get without caching, and turns a null result into a
   * NullPointerException with the given message; the Gson, repository manager and error handler
   * bridges below follow the same pattern.
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent component;

    com_jess_arms_di_component_AppComponent_application(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent component;

    com_jess_arms_di_component_AppComponent_gson(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent component;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent component;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
