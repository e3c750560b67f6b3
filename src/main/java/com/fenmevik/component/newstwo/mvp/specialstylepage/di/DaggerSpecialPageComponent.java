/*
 * Implements SpecialPageComponent by building providers for the special-style page's presenter,
 * list adapter and layout manager, then writing them into seven fragment types. Builder collects
 * an AppComponent and a NewsListContract.View, build checks both, and the constructor runs
 * initialize once to create every provider in dependency order. Providers backed by AppComponent
 * fetch app services on each get. The page-level objects are wrapped in DoubleCheck, so one
 * component instance hands out one presenter, one adapter, one pair of lists and one layout
 * manager. Each inject overload pulls from those cached providers, so fragments injected by the
 * same component share them.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel_Factory;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter_Factory;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPageFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPageFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.newsvisual.NewsVisualFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.newsvisual.NewsVisualFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.newsvisual.VodVisualFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.newsvisual.VodVisualFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Fragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Fragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject.SubejctFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject.SubejctFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment_MembersInjector;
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

public final class DaggerSpecialPageComponent implements SpecialPageComponent {
  /**
   * Asks AppComponent for the repository manager on each get; the NewsFragmentModel factory is
   * built on top of it.
   */
  private RepositoryManagerProvider repositoryManager;

  /**
   * DoubleCheck caches the first model built, so every later presenter request from this component
   * reuses that one model.
   */
  private Provider<NewsFragmentModel> newsFragmentModel;

  /**
   * Wraps the exact view given to the Builder; the presenter factory and the layout-manager
   * factory both receive this same instance.
   */
  private Provider<NewsListContract.View> view;

  private RxErrorHandlerProvider rxErrorHandler;

  private AppManagerProvider appManager;

  private ApplicationProvider application;

  /**
   * Two separately qualified empty lists, OldData and NewData in the module, each cached so
   * repeated gets return the same list object.
   */
  private Provider<List<ViewTypeItem>> oldList;

  private Provider<List<ViewTypeItem>> newList;

  /**
   * Built from newList, so the adapter's backing list is the very object the presenter also
   * receives, and a change made through either reference is visible to the other.
   */
  private Provider<SpecialNewsAdapter> newsListAdapter;

  private Provider<SpecialPagePresenter> presenter;

  /**
   * Only NewMicroMatrixFragment receives this; it is created on first get from the view's host
   * activity.
   */
  private Provider<LinearLayoutManager> layoutManager;

  private DaggerSpecialPageComponent(Builder builder) {
    this.initialize(builder);
  }

  public static SpecialPageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before any factory that takes it as an argument, for
   * example newList before newsListAdapter and newsListAdapter before presenter. Moving a line
   * above its dependency would hand a still-null field to that factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
    this.newsFragmentModel = DoubleCheck.provider(NewsFragmentModel_Factory.create(repositoryManager));
    this.view = InstanceFactory.create(builder.view);
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    this.oldList = DoubleCheck.provider(SpecialPageModule_ProvideOldListFactory.create());
    this.newList = DoubleCheck.provider(SpecialPageModule_ProvideNewListFactory.create());
    this.newsListAdapter =
        DoubleCheck.provider(SpecialPageModule_ProvideNewsListAdapterFactory.create(newList));
    // The presenter receives the same cached newList and newsListAdapter stored above, so it and
    // the adapter agree on one backing list.
    this.presenter =
        DoubleCheck.provider(
            SpecialPagePresenter_Factory.create(
                (Provider) newsFragmentModel,
                view,
                rxErrorHandler,
                appManager,
                application,
                oldList,
                newList,
                newsListAdapter));
    this.layoutManager =
        DoubleCheck.provider(SpecialPageModule_ProvideLayoutManagerFactory.create(view));
  }

  /**
   * Each public inject forwards to the private injectFragment overload whose parameter matches the
   * fragment's declared type.
   */
  @Override
  public void inject(NewMicroMatrixFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(ReadPaper2Fragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(SubejctFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(TownIndexFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(CommonGridPageFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(NewsVisualFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(VodVisualFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Sets the presenter first, then the adapter and the layout manager. The first presenter.get()
   * also builds the cached adapter, so the adapter get that follows returns that same object. A
   * second fragment injected by this component receives the same presenter, adapter and
   * LinearLayoutManager.
   */
  @CanIgnoreReturnValue
  private NewMicroMatrixFragment injectFragment(NewMicroMatrixFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    NewMicroMatrixFragment_MembersInjector.setAdapter(instance, newsListAdapter.get());
    NewMicroMatrixFragment_MembersInjector.setLayoutManager(instance, layoutManager.get());
    return instance;
  }

  /**
   * Same pattern without a layout manager: the presenter and then the shared cached adapter.
   */
  @CanIgnoreReturnValue
  private ReadPaper2Fragment injectFragment(ReadPaper2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    ReadPaper2Fragment_MembersInjector.injectAdapter(instance, newsListAdapter.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SubejctFragment injectFragment(SubejctFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    SubejctFragment_MembersInjector.injectAdapter(instance, newsListAdapter.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TownIndexFragment injectFragment(TownIndexFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    TownIndexFragment_MembersInjector.injectAdapter(instance, newsListAdapter.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CommonGridPageFragment injectFragment(CommonGridPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    CommonGridPageFragment_MembersInjector.injectAdapter(instance, newsListAdapter.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private NewsVisualFragment injectFragment(NewsVisualFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    NewsVisualFragment_MembersInjector.setAdapter(instance, newsListAdapter.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private VodVisualFragment injectFragment(VodVisualFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    VodVisualFragment_MembersInjector.injectAdapter(instance, newsListAdapter.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once through checkNotNull, and
   * build rejects a setter that was never called.
   */
  private static final class Builder implements SpecialPageComponent.Builder {
    private AppComponent appComponent;

    private NewsListContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(NewsListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SpecialPageComponent build() {
      // Needed because an unset field stays null. For example, builder().view(v).build() without
      // appComponent throws IllegalStateException with AppComponent's canonical name followed by "
      // must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName()
            + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NewsListContract.View.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerSpecialPageComponent(this);
    }
  }

  /**
   * Adapts AppComponent's repositoryManager() to a Provider. Nothing is cached, so every get asks
   * AppComponent again, and a null answer throws NullPointerException with the quoted message.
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
   * Same adapter shape for rxErrorHandler(): no caching, and null is rejected on each get.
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

  /**
   * Same adapter shape for appManager(): no caching, and null is rejected on each get.
   */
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

  /**
   * Same adapter shape for application(), which the presenter factory receives as its Application.
   */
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
