/*
 * Builds and injects the object graph for the news navigation fragment. A Builder collects the
 * fragment's view and the application-wide AppComponent, initialize wires one provider per
 * dependency, and injectFragment pulls a presenter, an adapter and two menu lists into the
 * fragment. Most providers are wrapped in DoubleCheck, so within one component each object is
 * created at most once and then shared: the SubBean list handed to the adapter is the very list
 * injected into the fragment's subBeans field. Application-level services are instead read from
 * AppComponent on every request.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationPresenter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationPresenter_Factory;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewsNavigationFragmentComponent implements NewsNavigationFragmentComponent {
  // Held as the concrete NewsFragmentModel type and memoized, so every request in this component
  // shares one model built from the repository manager.
  private Provider<NewsFragmentModel> newsFragmentModelProvider;

  // Always returns the View passed to the builder, which is never null because Builder.build
  // refuses to run without it.
  private Provider<NewsNavigationContract.View> viewProvider;

  // These four read through to AppComponent on each get() and cache nothing themselves.
  private RxErrorHandlerProvider rxErrorHandler;

  private AppManagerProvider appManager;

  private ApplicationProvider application;

  private RepositoryManagerProvider repositoryManager;

  // One list for the whole component: the adapter factory, the presenter factory and the
  // fragment's subBeans injection all draw from this same memoized provider.
  private Provider<List<MenuEntity.SubBean>> subBeanListProvider;

  private Provider<NewsNavigationAdapter> adapterProvider;

  private Provider<List<Fragment>> fragmentListProvider;

  private Provider<List<MenuEntity.OtherBean>> otherBeanListProvider;

  private Provider<NewsNavigationPresenter> presenterProvider;

  private DaggerNewsNavigationFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static NewsNavigationFragmentComponent.Builder builder() {
    return new Builder();
  }

  // Nothing is built here, because DoubleCheck defers each creation to the first get(). The order
  // matters only because a provider must exist before it is passed to a factory: viewProvider and
  // subBeanListProvider are set before adapterProvider, and every input of presenterProvider is
  // set before it.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
    this.newsFragmentModelProvider =
        DoubleCheck.provider(NewsFragmentModel_Factory.create(repositoryManager));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    this.subBeanListProvider =
        DoubleCheck.provider(NewsNavigationFragmentModule_ProvideNewsNavSubFactory.create());
    this.adapterProvider =
        DoubleCheck.provider(
            NewsNavigationFragmentModule_ProvideFragmentPagerAdapterFactory.create(
                viewProvider, subBeanListProvider));
    this.fragmentListProvider =
        DoubleCheck.provider(NewsNavigationFragmentModule_ProvideFragmentListFactory.create());
    this.otherBeanListProvider =
        DoubleCheck.provider(NewsNavigationFragmentModule_ProvideNewsNavOtherFactory.create());
    // The raw cast lets the NewsFragmentModel provider stand where the presenter factory expects
    // another type; the module's @Binds maps the contract's Model interface to NewsFragmentModel.
    this.presenterProvider =
        DoubleCheck.provider(
            NewsNavigationPresenter_Factory.create(
                (Provider) newsFragmentModelProvider,
                viewProvider,
                rxErrorHandler,
                appManager,
                application,
                adapterProvider,
                fragmentListProvider,
                subBeanListProvider,
                otherBeanListProvider));
  }

  @Override
  public void injectFragment(NewsNavigationFragment fragment) {
    injectNewsNavigationFragment(fragment);
  }

  // Fetching the presenter may already create the adapter through adapterProvider. Either way, the
  // adapter's first creation calls view.getPageFragmentManager(), so the view must be able to
  // answer that by the time injection runs. Injecting again through the same component hands out
  // the same presenter, adapter and lists, so fresh instances need a fresh component.
  @CanIgnoreReturnValue
  private NewsNavigationFragment injectNewsNavigationFragment(NewsNavigationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    NewsNavigationFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    NewsNavigationFragment_MembersInjector.injectSubBeans(instance, subBeanListProvider.get());
    NewsNavigationFragment_MembersInjector.injectOtherBeans(instance, otherBeanListProvider.get());
    return instance;
  }

  // The setters reject null at once with a NullPointerException. build() throws
  // IllegalStateException naming whichever dependency was never set, and it checks appComponent
  // before view.
  private static final class Builder implements NewsNavigationFragmentComponent.Builder {
    private NewsNavigationContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewsNavigationContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewsNavigationFragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NewsNavigationContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsNavigationFragmentComponent(this);
    }
  }

  // Asks AppComponent on every get(). A null answer fails with a NullPointerException carrying the
  // message below instead of flowing into the presenter.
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

  // Its only consumer in this component is the NewsFragmentModel factory.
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
}
