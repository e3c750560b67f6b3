/*
 * Wires the VOD screens' dependencies. initialize turns the builder's AppComponent and view into a
 * chain of providers, and the two inject methods pull a presenter, adapters and lists from them
 * into a VodFragment or VodFragmentTwo. Every provider apart from the view and the two
 * AppComponent adapters is wrapped in DoubleCheck, so one component hands out a single presenter,
 * a single list of each kind and a single adapter of each kind, however often inject runs.
 * Instances come only from builder(), whose build checks both inputs first.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vod.VodContract;
import com.fenmevik.moduletv.mvp.vod.VodFragment;
import com.fenmevik.moduletv.mvp.vod.VodFragmentTwo;
import com.fenmevik.moduletv.mvp.vod.VodFragmentTwo_MembersInjector;
import com.fenmevik.moduletv.mvp.vod.VodFragment_MembersInjector;
import com.fenmevik.moduletv.mvp.vod.VodModel;
import com.fenmevik.moduletv.mvp.vod.VodModel_Factory;
import com.fenmevik.moduletv.mvp.vod.VodPresenter;
import com.fenmevik.moduletv.mvp.vod.VodPresenter_Factory;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.fenmevik.moduletv.mvp.vodDetail.entity.FusionVodDetailBean;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVodComponent implements VodComponent {
  private Provider<VodModel> vodModelProvider;

  private Provider<VodContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<VodPresenter> vodPresenterProvider;

  private Provider<List<VodBean>> setsProvider;

  private Provider<BaseRecyclerAdapter> provideVodListAdapterProvider;

  private Provider<BaseRecyclerAdapter> provideVodListAdapter2Provider;

  private Provider<List<FusionVodDetailBean>> setsProgramProvider;

  private Provider<BaseRecyclerAdapter> provideVodProgramListAdapterProvider;

  /**
   * Reached only through Builder.build, which has already rejected a null appComponent or view.
   */
  private DaggerVodComponent(Builder builder) {
    initialize(builder);
  }

  public static VodComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory stores the provider references it is given at create time.
   * For example, setsProvider must be assigned before both VodBean adapter factories, or they
   * would capture a null field. Nothing is built here, since DoubleCheck waits for the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.vodModelProvider = DoubleCheck.provider(VodModel_Factory.create(repositoryManagerProvider));

    this.viewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    // The raw cast, covered by the method's @SuppressWarnings, passes the VodModel provider
    // without a generic type check.
    this.vodPresenterProvider =
        DoubleCheck.provider(VodPresenter_Factory.create((Provider) vodModelProvider, viewProvider, rxErrorHandlerProvider));

    // Because this list is cached, a fragment's mData and any VodBean adapter built from it hold
    // the same List object, so a change made through either reference is seen by the other.
    this.setsProvider = DoubleCheck.provider(VodModule_SetsFactory.create());

    this.provideVodListAdapterProvider =
        DoubleCheck.provider(VodModule_ProvideVodListAdapterFactory.create(setsProvider));

      // Shares setsProvider with the first adapter, so both VodBean adapters, if both are
      // requested, wrap one list.
      this.provideVodListAdapter2Provider =
              DoubleCheck.provider(VodModule_ProvideVodListAdapter2Factory.create(setsProvider));

    this.setsProgramProvider = DoubleCheck.provider(VodModule_SetsProgramFactory.create());

    this.provideVodProgramListAdapterProvider =
        DoubleCheck.provider(VodModule_ProvideVodProgramListAdapterFactory.create(setsProgramProvider));
  }

  @Override
  public void inject(VodFragment fragment) {
    injectVodFragment(fragment);
  }

  @Override
  public void inject(VodFragmentTwo two) {
      injectVodFragmentTwo(two);
  }

  /**
   * Sets the presenter through the base fragment's injector, then the adapter and its list. A
   * later call on this or another fragment receives the same cached objects.
   */
  @CanIgnoreReturnValue
  private VodFragment injectVodFragment(VodFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, vodPresenterProvider.get());
    VodFragment_MembersInjector.injectMAdapter(instance, provideVodListAdapterProvider.get());
      VodFragment_MembersInjector.injectMData(instance, setsProvider.get());
    return instance;
  }

  /**
   * Fills two adapter and list pairs, each adapter wrapping the very list injected beside it: the
   * channel adapter with the VodBean list and the program adapter with the FusionVodDetailBean
   * list.
   */
  @CanIgnoreReturnValue
  private VodFragmentTwo injectVodFragmentTwo(VodFragmentTwo instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, vodPresenterProvider.get());
      VodFragmentTwo_MembersInjector.injectMChannerAdapter(instance, provideVodListAdapter2Provider.get());
      VodFragmentTwo_MembersInjector.injectMProgramAdapter(instance, provideVodProgramListAdapterProvider.get());
      VodFragmentTwo_MembersInjector.injectMData(instance, setsProvider.get());
      VodFragmentTwo_MembersInjector.injectMProgramData(instance, setsProgramProvider.get());
      return instance;
  }

  /**
   * The setters fail at once with a NullPointerException on null. build throws
   * IllegalStateException naming whichever input was never set.
   */
  private static final class Builder implements VodComponent.Builder {
    private AppComponent appComponent;

    private VodContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(VodContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VodComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(VodContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerVodComponent(this);
    }
  }

  /**
   * Caches nothing: each get asks AppComponent again and turns a null result into a
   * NullPointerException instead of injecting null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return getRepositoryManager();
    }

    public IRepositoryManager getRepositoryManager() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as RepositoryManagerProvider, for AppComponent.rxErrorHandler().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return getRxErrorHandler();
    }

    public RxErrorHandler getRxErrorHandler() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
