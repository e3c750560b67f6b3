/*
 * Wires the list screen's object graph and injects it into the fragment and into MainActivity. The
 * builder checks that the view and AppComponent are present. initialize then creates every
 * provider once, in dependency order, and wraps the model, presenter, entity list, adapter and
 * layout manager so each is created at most once per component. The repository manager, error
 * handler, app manager and application are fetched from AppComponent on each request. The fragment
 * and MainActivity read from these cached providers, so injecting both through one component gives
 * them the same presenter and model.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.moduleactivity.mvp.MainActivity;
import com.fenmevik.component.moduleactivity.mvp.MainActivity_MembersInjector;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListFragment;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListFragmentModel;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListFragmentModel_Factory;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListFragment_MembersInjector;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListPresenter;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListPresenter_Factory;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerActivityListFragmentComponent implements ActivityListFragmentComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Cached, so the same model reaches both the presenter and MainActivity's injectModel.
   */
  private Provider<ActivityListFragmentModel> modelProvider;

  private Provider<ActivityListContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached presenter, shared by the fragment and MainActivity when one component injects both.
   */
  private Provider<ActivityListPresenter> presenterProvider;

  /**
   * Cached, so the list passed to the adapter's constructor and the list set on the fragment are
   * the same instance.
   */
  private Provider<List<ActivityEntity>> listProvider;

  private Provider<BaseRecyclerAdapter> adapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Kept for MainActivity injection, which asks AppComponent for the error handler directly.
   */
  private AppComponent appComponent;

  private DaggerActivityListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static ActivityListFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is passed to the next as a constructor argument. The model must
   * exist before the presenter and the list before the adapter, because a reordered line would
   * pass null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(ActivityListFragmentModel_Factory.create(repositoryManagerProvider));
    // Holds the view given to the builder and returns it unchanged on every request.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the first get build the presenter, and later calls return that same
    // object.
    this.presenterProvider = DoubleCheck.provider(ActivityListPresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
    this.listProvider = DoubleCheck.provider(ActivityListFragmentModule_ProvideListFactory.create());
    this.adapterProvider = DoubleCheck.provider(ActivityListFragmentModule_ProvideActivityListAdapterFactory.create(viewProvider, listProvider));
    this.layoutManagerProvider = DoubleCheck.provider(ActivityListFragmentModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ActivityListFragment activityListFragment) {
    injectFragment(activityListFragment);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectActivity(mainActivity);
  }

  @CanIgnoreReturnValue
  private ActivityListFragment injectFragment(ActivityListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    ActivityListFragment_MembersInjector.setAdapter(instance, adapterProvider.get());
    ActivityListFragment_MembersInjector.setLayoutManager(instance, layoutManagerProvider.get());
    ActivityListFragment_MembersInjector.setActivityList(instance, listProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MainActivity injectActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    MainActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs, and its setters return the builder for chaining.
   */
  private static final class Builder implements ActivityListFragmentComponent.Builder {
    private AppComponent appComponent;

    private ActivityListContract.View view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    @Override
    public Builder setView(ActivityListContract.View view) {
      return bindView(view);
    }

    /**
     * A missing input fails here with an IllegalStateException naming the absent type. Passing
     * null to a setter fails earlier, with a NullPointerException from checkNotNull.
     */
    @Override
    public ActivityListFragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ActivityListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityListFragmentComponent(this);
    }

    public Builder bindView(ActivityListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an AppComponent accessor to Provider. Each get calls the accessor again and rejects a
   * null result.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get delegates to AppComponent, and a null error handler throws before it can reach the
   * presenter.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
