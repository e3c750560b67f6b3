/*
 * Builds the object graph for the "my fact list" screen with Dagger: a builder takes the app-wide
 * component and the screen's view, and `initialize` wires providers for the model, presenter, tip
 * list, list adapter and layout manager. `inject` then copies cached instances from those
 * providers into the activity's fields. Each provider is wrapped in `DoubleCheck`, so one
 * component instance hands out a single shared object per type. In particular, the same
 * `List<Tip>` is given to the adapter and to the activity. Two small nested providers fetch the
 * repository manager and the error handler from the app component lazily.
 */
package com.fenmevik.component.fact.mvp.MyFactList.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListActivity;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListActivity_MembersInjector;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListContract;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListModel;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListModel_Factory;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListPresenter;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListPresenter_Factory;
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

/**
 * Holds one provider per binding; a new component is built for each activity that needs injecting.
 */
public final class DaggerMyFactListComponent implements MyFactListComponent {
  /**
   * Reads the repository manager from the app component on each `get`; the model provider caches
   * the result.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManager;

  private Provider<MyFactListModel> model;

  private Provider<MyFactListContract.View> view;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandler;

  private Provider<MyFactListPresenter> presenter;

  private Provider<List<Tip>> tips;

  private Provider<BaseRecyclerAdapter> adapter;

  private Provider<RecyclerView.LayoutManager> layoutManager;

  private DaggerMyFactListComponent(Builder builder) {
    initialize(builder);
  }

  public static MyFactListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider fields as they are at creation. `view`
   * and `tips` must be assigned before `presenter`, `adapter` and `layoutManager`, or those
   * factories would hold null providers.
   */
  private void initialize(final Builder builder) {
    this.repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // `DoubleCheck` creates the model on the first `get` and returns that same object afterwards.
    this.model =
        DoubleCheck.provider(MyFactListModel_Factory.create(repositoryManager));
    // Wraps the view passed to the builder. `build()` has already rejected null, so `get` always
    // returns that instance.
    this.view = InstanceFactory.create(builder.view);
    this.rxErrorHandler =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The raw cast lets the `MyFactListModel` provider serve where the presenter expects the
    // contract's `Model` type, matching the module's `@Binds`.
    this.presenter =
        DoubleCheck.provider(
            MyFactListPresenter_Factory.create((Provider) model,
                view,
                rxErrorHandler));
    // Cached, so the adapter and the activity both receive this one list; filling the activity's
    // list fills the adapter's data.
    this.tips = DoubleCheck.provider(MyFactListModule_ProvideListFactory.create());
    this.adapter =
        DoubleCheck.provider(
            MyFactListModule_ProvideActivityListAdapterFactory.create(view,
                tips));
    this.layoutManager =
        DoubleCheck.provider(MyFactListModule_ProvideLayoutManagerFactory.create(view));
  }

  @Override
  public void inject(MyFactListActivity activity) {
    injectMyFactListActivity(activity);
  }

  @CanIgnoreReturnValue
  private MyFactListActivity injectMyFactListActivity(MyFactListActivity instance) {
    // The first `presenter.get()` also creates the cached model; later injections through this
    // component reuse both.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    MyFactListActivity_MembersInjector.setAdapter(instance, adapter.get());
    MyFactListActivity_MembersInjector.setLayoutManager(instance, layoutManager.get());
    MyFactListActivity_MembersInjector.setTips(instance, tips.get());
    return instance;
  }

  /**
   * Collects both required inputs; setters reject null at once, and `build` rejects any input
   * never set.
   */
  private static final class Builder implements MyFactListComponent.Builder {
    private AppComponent appComponent;

    private MyFactListContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MyFactListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyFactListComponent build() {
      // A missing dependency fails here with the type's name, rather than later as a null inside a
      // provider.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyFactListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyFactListComponent(this);
    }
  }

  /**
   * Defers the call to `appComponent.repositoryManager()` until a consumer asks, and fails if it
   * yields null.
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

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same lazy lookup for the app-wide `RxErrorHandler`, which is passed to the presenter.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
