/*
 * Builds and hands out what each news list fragment needs: a presenter, a list adapter and a
 * layout manager. The Builder collects the fragment's view and the app-wide AppComponent, build()
 * checks that both are set, and initialize() wires a chain of providers once. Most providers are
 * wrapped in DoubleCheck, so one component instance creates each presenter, adapter, list and
 * layout manager at most once. All presenter and adapter providers draw on the same OldData and
 * NewData lists and the same model, so fragments injected through one component share that state.
 * Each inject overload forwards to a private method that writes the chosen objects into the
 * fragment's fields.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import android.app.Application;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.NewsListPresenter;
import com.fenmevik.component.newstwo.mvp.list.NewsListPresenter_Factory;
import com.fenmevik.component.newstwo.mvp.list.matrix2.MatrixTwoListFragment;
import com.fenmevik.component.newstwo.mvp.list.matrix2.MatrixTwoListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.matrix3.focusonlist.FocusOnNewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.matrix3.focusonlist.FocusOnNewsListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.matrix3.focusonlist.FocusOnNewsListPresenter;
import com.fenmevik.component.newstwo.mvp.list.matrix3.focusonlist.FocusOnNewsListPresenter_Factory;
import com.fenmevik.component.newstwo.mvp.list.matrix3.matrix3list.Matrix3ListFragment;
import com.fenmevik.component.newstwo.mvp.list.matrix3.matrix3list.Matrix3ListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.matrix3.matrix3list.Matrix3ListPresenter;
import com.fenmevik.component.newstwo.mvp.list.matrix3.matrix3list.Matrix3ListPresenter_Factory;
import com.fenmevik.component.newstwo.mvp.list.multilayer.MultiLayer4NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.multilayer.MultiLayer4NewsListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.multilayer.MultiLayer5NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.multilayer.MultiLayer5NewsListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.multilayer3.MultiLayer3NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.multilayer3.MultiLayer3NewsListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.multilayer3.MultiLayer3NewsListPresenter;
import com.fenmevik.component.newstwo.mvp.list.multilayer3.MultiLayer3NewsListPresenter_Factory;
import com.fenmevik.component.newstwo.mvp.list.pinghuhao.PingHuHaoNewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.pinghuhao.PingHuHaoNewsListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.pinghumatrix.MatrixListFragment;
import com.fenmevik.component.newstwo.mvp.list.pinghumatrix.MatrixListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.serviceTwo.ServiceTwoListFragment;
import com.fenmevik.component.newstwo.mvp.list.shortvideo.ShortVideoNewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.shortvideo.ShortVideoNewsListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsListPresenter;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsListPresenter_Factory;
import com.fenmevik.component.newstwo.mvp.list.vodlist.VodListFragment;
import com.fenmevik.component.newstwo.mvp.list.vodlist.VodListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.vodlist.VodListPresenter;
import com.fenmevik.component.newstwo.mvp.list.vodlist.VodListPresenter_Factory;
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
public final class DaggerNewsListFragmentComponent implements NewsListFragmentComponent {
  // Asks AppComponent for the repository manager on each get() and keeps nothing itself; the one
  // memoized NewsFragmentModel below is built from it.
  private RepositoryManagerProvider repositoryManager;

  // One NewsFragmentModel per component, passed to every presenter factory.
  private Provider<NewsFragmentModel> newsFragmentModel;

  // Wraps the view given to the Builder; every presenter receives it, and the three layout manager
  // providers read its host activity through it.
  private Provider<NewsListContract.View> view;

  private RxErrorHandlerProvider rxErrorHandler;

  private AppManagerProvider appManager;

  private ApplicationProvider application;

  // OldData and NewData are the module's two @Named lists, each created once per component, so
  // every presenter and adapter built here holds the same two list objects.
  private Provider<List<ViewTypeItem>> oldData;

  private Provider<List<ViewTypeItem>> newData;

  // NewsAdapter over the shared NewData list. NewsListPresenter and the VodList, MultiLayer3,
  // FocusOn and Matrix3 presenters all get this provider, so the adapter a fragment receives is
  // the same instance its presenter was given.
  private Provider<NewsAdapter> adapter;

  private Provider<NewsListPresenter> newsListPresenter;

  // One LinearLayoutManager per component, handed to every fragment here that takes a linear
  // layout manager.
  private Provider<LinearLayoutManager> layoutManager;

  // SpecialNewsAdapter over the same NewData list; only the two-column presenter is built with it.
  private Provider<SpecialNewsAdapter> twoColNewsAdapter;

  private Provider<TwoColNewsListPresenter> twoColNewsListPresenter;

  private Provider<GridLayoutManager> gridLayoutManager;

  // Two-span staggered grid; only ShortVideoNewsListFragment receives it.
  private Provider<StaggeredGridLayoutManager> staggeredGridLayoutManager;

  private Provider<VodListPresenter> vodListPresenter;

  private Provider<MultiLayer3NewsListPresenter> multiLayer3NewsListPresenter;

  private Provider<FocusOnNewsListPresenter> focusOnNewsListPresenter;

  private Provider<Matrix3ListPresenter> matrix3ListPresenter;

  // Reached only through Builder.build(), which has already checked that the view and AppComponent
  // are set.
  private DaggerNewsListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static NewsListFragmentComponent.Builder builder() {
    return new Builder();
  }

  // Order matters: each field is passed as an argument to factories on later lines, so it must be
  // assigned first. Moving the adapter line above newData, for example, would hand the adapter
  // factory a null field. Nothing is created here yet; each DoubleCheck wrapper creates its object
  // on its first get().
  private void initialize(final Builder builder) {
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
    this.newsFragmentModel = DoubleCheck.provider(NewsFragmentModel_Factory.create(repositoryManager));
    this.view = InstanceFactory.create(builder.view);
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    this.oldData = DoubleCheck.provider(NewsListFragmentModule_ProvideOldListFactory.create());
    this.newData = DoubleCheck.provider(NewsListFragmentModule_ProvideNewListFactory.create());
    this.adapter = DoubleCheck.provider(NewsListFragmentModule_ProvideNewsListAdapterFactory.create(newData));
    // The raw Provider cast lets the NewsFragmentModel provider stand where the presenter factory
    // takes the model, matching the module's @Binds. Presenter and adapter both receive newData,
    // so they hold the same list object.
    this.newsListPresenter = DoubleCheck.provider(NewsListPresenter_Factory.create((Provider) newsFragmentModel, view, rxErrorHandler, appManager, application, oldData, newData, adapter));
    this.layoutManager = DoubleCheck.provider(NewsListFragmentModule_ProvideLayoutManagerFactory.create(view));
    this.twoColNewsAdapter = DoubleCheck.provider(NewsListFragmentModule_ProvideTwoColNewsListAdapterFactory.create(newData));
    // Same inputs as NewsListPresenter except the adapter, which here is the SpecialNewsAdapter.
    this.twoColNewsListPresenter = DoubleCheck.provider(TwoColNewsListPresenter_Factory.create((Provider) newsFragmentModel, view, rxErrorHandler, appManager, application, oldData, newData, twoColNewsAdapter));
    this.gridLayoutManager = DoubleCheck.provider(NewsListFragmentModule_ProvideGridLayoutManagerFactory.create(view));
    this.staggeredGridLayoutManager = DoubleCheck.provider(NewsListFragmentModule_ProvideStaggeredGridLayoutManagerFactory.create(view));
    // The VodList, MultiLayer3, FocusOn and Matrix3 presenters take the same arguments as
    // NewsListPresenter. They share its model, lists and NewsAdapter and differ only in presenter
    // class.
    this.vodListPresenter = DoubleCheck.provider(VodListPresenter_Factory.create((Provider) newsFragmentModel, view, rxErrorHandler, appManager, application, oldData, newData, adapter));
    this.multiLayer3NewsListPresenter = DoubleCheck.provider(MultiLayer3NewsListPresenter_Factory.create((Provider) newsFragmentModel, view, rxErrorHandler, appManager, application, oldData, newData, adapter));
    this.focusOnNewsListPresenter = DoubleCheck.provider(FocusOnNewsListPresenter_Factory.create((Provider) newsFragmentModel, view, rxErrorHandler, appManager, application, oldData, newData, adapter));
    this.matrix3ListPresenter = DoubleCheck.provider(Matrix3ListPresenter_Factory.create((Provider) newsFragmentModel, view, rxErrorHandler, appManager, application, oldData, newData, adapter));
  }

  // Each public inject overload only forwards to its private counterpart. Java picks the overload
  // by the argument's static type, so a fragment passed as a supertype gets that supertype's
  // wiring.
  @Override
  public void inject(NewsListFragment fragment) {
    injectNewsListFragment(fragment);
  }

  @Override
  public void inject(PingHuHaoNewsListFragment fragment) {
    injectPingHuHaoNewsListFragment(fragment);
  }

  @Override
  public void inject(TwoColNewsListFragment fragment) {
    injectTwoColNewsListFragment(fragment);
  }

  @Override
  public void inject(ShortVideoNewsListFragment fragment) {
    injectShortVideoNewsListFragment(fragment);
  }

  @Override
  public void inject(VodListFragment fragment) {
    injectVodListFragment(fragment);
  }

  @Override
  public void inject(MatrixTwoListFragment fragment) {
    injectMatrixTwoListFragment(fragment);
  }

  @Override
  public void inject(MultiLayer3NewsListFragment fragment) {
    injectMultiLayer3NewsListFragment(fragment);
  }

  @Override
  public void inject(MatrixListFragment fragment) {
    injectMatrixListFragment(fragment);
  }

  @Override
  public void inject(FocusOnNewsListFragment fragment) {
    injectFocusOnNewsListFragment(fragment);
  }

  @Override
  public void inject(Matrix3ListFragment fragment) {
    injectMatrix3ListFragment(fragment);
  }

  @Override
  public void inject(MultiLayer4NewsListFragment fragment) {
    injectMultiLayer4NewsListFragment(fragment);
  }

  @Override
  public void inject(MultiLayer5NewsListFragment fragment) {
    injectMultiLayer5NewsListFragment(fragment);
  }

  @Override
  public void inject(ServiceTwoListFragment fragment) {
    injectServiceTwoListFragment(fragment);
  }

  // Presenter first, then adapter and layout manager. Every provider read here is memoized, so
  // injecting again, or injecting another fragment through the same component, hands over the same
  // objects rather than new ones.
  @CanIgnoreReturnValue
  private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, newsListPresenter.get());
    NewsListFragment_MembersInjector.injectAdapter(instance, adapter.get());
    NewsListFragment_MembersInjector.injectLayoutManager(instance, layoutManager.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PingHuHaoNewsListFragment injectPingHuHaoNewsListFragment(
      PingHuHaoNewsListFragment instance) {
    // Uses the same wiring as NewsListFragment: NewsListPresenter, the NewsAdapter and the linear
    // layout manager.
    BaseFragment_MembersInjector.injectMPresenter(instance, newsListPresenter.get());
    PingHuHaoNewsListFragment_MembersInjector.injectAdapter(instance, adapter.get());
    PingHuHaoNewsListFragment_MembersInjector.injectLayoutManager(instance, layoutManager.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TwoColNewsListFragment injectTwoColNewsListFragment(TwoColNewsListFragment instance) {
    // Two-column wiring: a TwoColNewsListFragment gets TwoColNewsListPresenter, the
    // SpecialNewsAdapter over NewData and a GridLayoutManager with span count 2.
    BaseFragment_MembersInjector.injectMPresenter(instance, twoColNewsListPresenter.get());
    TwoColNewsListFragment_MembersInjector.injectAdapter(instance, twoColNewsAdapter.get());
    TwoColNewsListFragment_MembersInjector.injectLayoutManager(instance, gridLayoutManager.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShortVideoNewsListFragment injectShortVideoNewsListFragment(
      ShortVideoNewsListFragment instance) {
    // Shares the two-column presenter and SpecialNewsAdapter with TwoColNewsListFragment, but
    // takes the two-span staggered grid instead of the regular grid.
    BaseFragment_MembersInjector.injectMPresenter(instance, twoColNewsListPresenter.get());
    ShortVideoNewsListFragment_MembersInjector.setNewsAdapter(instance, twoColNewsAdapter.get());
    ShortVideoNewsListFragment_MembersInjector.setLayoutManager(instance, staggeredGridLayoutManager.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private VodListFragment injectVodListFragment(VodListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, vodListPresenter.get());
    VodListFragment_MembersInjector.injectAdapter(instance, adapter.get());
    VodListFragment_MembersInjector.injectLayoutManager(instance, layoutManager.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MatrixTwoListFragment injectMatrixTwoListFragment(MatrixTwoListFragment instance) {
    // Gets a presenter and an adapter only; no layout manager is injected here.
    BaseFragment_MembersInjector.injectMPresenter(instance, twoColNewsListPresenter.get());
    MatrixTwoListFragment_MembersInjector.injectAdapter(instance, twoColNewsAdapter.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MultiLayer3NewsListFragment injectMultiLayer3NewsListFragment(
      MultiLayer3NewsListFragment instance) {
    // The MultiLayer4 and MultiLayer5 fragments below reuse this same presenter provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, multiLayer3NewsListPresenter.get());
    MultiLayer3NewsListFragment_MembersInjector.injectAdapter(instance, adapter.get());
    MultiLayer3NewsListFragment_MembersInjector.injectLayoutManager(instance, layoutManager.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MatrixListFragment injectMatrixListFragment(MatrixListFragment instance) {
    // Takes the plain NewsListPresenter wiring, not one of the matrix presenters.
    BaseFragment_MembersInjector.injectMPresenter(instance, newsListPresenter.get());
    MatrixListFragment_MembersInjector.injectAdapter(instance, adapter.get());
    MatrixListFragment_MembersInjector.injectLayoutManager(instance, layoutManager.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FocusOnNewsListFragment injectFocusOnNewsListFragment(FocusOnNewsListFragment instance) {
    // FocusOn presenter together with the shared NewsAdapter and linear layout manager.
    BaseFragment_MembersInjector.injectMPresenter(instance, focusOnNewsListPresenter.get());
    FocusOnNewsListFragment_MembersInjector.injectAdapter(instance, adapter.get());
    FocusOnNewsListFragment_MembersInjector.injectLayoutManager(instance, layoutManager.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Matrix3ListFragment injectMatrix3ListFragment(Matrix3ListFragment instance) {
    // The adapter goes in through injectNewsAdapter instead of injectAdapter, but it is the same
    // NewsAdapter instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, matrix3ListPresenter.get());
    Matrix3ListFragment_MembersInjector.injectNewsAdapter(instance, adapter.get());
    Matrix3ListFragment_MembersInjector.injectLayoutManager(instance, layoutManager.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MultiLayer4NewsListFragment injectMultiLayer4NewsListFragment(
      MultiLayer4NewsListFragment instance) {
    // Reuses the MultiLayer3 presenter, so MultiLayer3 and MultiLayer4 fragments injected through
    // one component get the same presenter object.
    BaseFragment_MembersInjector.injectMPresenter(instance, multiLayer3NewsListPresenter.get());
    MultiLayer4NewsListFragment_MembersInjector.injectNewsAdapter(instance, adapter.get());
    MultiLayer4NewsListFragment_MembersInjector.injectLayoutManager(instance, layoutManager.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MultiLayer5NewsListFragment injectMultiLayer5NewsListFragment(
      MultiLayer5NewsListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, multiLayer3NewsListPresenter.get());
    MultiLayer5NewsListFragment_MembersInjector.injectAdapter(instance, adapter.get());
    MultiLayer5NewsListFragment_MembersInjector.injectLayoutManager(instance, layoutManager.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ServiceTwoListFragment injectServiceTwoListFragment(ServiceTwoListFragment instance) {
    // Only the presenter is injected; this fragment gets no adapter or layout manager from the
    // component.
    BaseFragment_MembersInjector.injectMPresenter(instance, newsListPresenter.get());
    return instance;
  }

  // Collects the two inputs. Each setter rejects null at once through Preconditions.checkNotNull,
  // which throws NullPointerException.
  private static final class Builder implements NewsListFragmentComponent.Builder {
    private NewsListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewsListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewsListFragmentComponent build() {
      // Catches a setter that was never called: a missing AppComponent or view fails here with
      // IllegalStateException, before any provider is wired.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NewsListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsListFragmentComponent(this);
    }
  }

  // Turns an AppComponent method into a Provider. Each get() asks AppComponent afresh, and a null
  // return becomes a NullPointerException with the message shown.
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

  // Same pattern for the error handler that every presenter factory receives.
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

  // Same pattern for the AppManager.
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

  // Same pattern for the Application.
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
