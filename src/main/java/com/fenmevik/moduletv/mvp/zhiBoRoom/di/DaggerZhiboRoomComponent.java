/*
 * Wires the dependencies of ZhiBoWeekRoomFragment. The Builder collects an AppComponent and a
 * view, and initialize turns them into a chain of providers. inject then pulls a presenter, a list
 * adapter and a data list from those providers into the fragment. Model, presenter, list and
 * adapter are each wrapped in DoubleCheck, so each is built once per component instance and handed
 * out again on later inject calls. The repository manager and error handler are asked of the
 * AppComponent on each request rather than cached here.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomContract;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomModel;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomModel_Factory;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomPresenter;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomPresenter_Factory;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoWeekRoomFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoWeekRoomFragment_MembersInjector;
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

public final class DaggerZhiboRoomComponent implements ZhiboRoomComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<ZhiBoRoomModel> zhiBoRoomModelProvider;

  private Provider<ZhiBoRoomContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<ZhiBoRoomPresenter> zhiBoRoomPresenterProvider;

  private Provider<List<TvProgram.ProgramBean.ListBean>> setsProvider;

  private Provider<BaseRecyclerAdapter> provideZhiBoRoomListAdapterProvider;

  private DaggerZhiboRoomComponent(Builder builder) {

    initialize(builder);
  }

  public static ZhiboRoomComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields it depends on when it is created, so
   * a field must be assigned before the line that passes it on. Moving setsProvider below the
   * adapter line would give the adapter factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.zhiBoRoomModelProvider = DoubleCheck.provider(ZhiBoRoomModel_Factory.create(repositoryManagerProvider));
    // Wraps the exact view object given to the builder, so the presenter receives that same
    // instance.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.zhiBoRoomPresenterProvider = DoubleCheck.provider(ZhiBoRoomPresenter_Factory.create((Provider) zhiBoRoomModelProvider, viewProvider, rxErrorHandlerProvider));
    // Cached so that the adapter factory and the mData injection both receive the same list object
    // from this component.
    this.setsProvider = DoubleCheck.provider(ZhiBoRoomModule_SetsFactory.create());
    this.provideZhiBoRoomListAdapterProvider = DoubleCheck.provider(ZhiBoRoomModule_ProvideZhiBoRoomListAdapterFactory.create(setsProvider));
  }

  @Override
  public void inject(ZhiBoWeekRoomFragment zhiBoWeekRoomFragment) {
    injectZhiBoWeekRoomFragment(zhiBoWeekRoomFragment);
  }

  /**
   * Presenter first, then adapter, then data. The first get() on each DoubleCheck provider builds
   * the object; later calls on this component return it again.
   */
  @CanIgnoreReturnValue
  private ZhiBoWeekRoomFragment injectZhiBoWeekRoomFragment(ZhiBoWeekRoomFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, zhiBoRoomPresenterProvider.get());
    ZhiBoWeekRoomFragment_MembersInjector.injectMAdapter(instance, provideZhiBoRoomListAdapterProvider.get());
    ZhiBoWeekRoomFragment_MembersInjector.injectMData(instance, setsProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once with a NullPointerException. build rejects a missing value
   * with IllegalStateException and checks appComponent first, so with neither set the message
   * names AppComponent.
   */
  private static final class Builder implements ZhiboRoomComponent.Builder {
    private ZhiBoRoomContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ZhiBoRoomContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ZhiboRoomComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ZhiBoRoomContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerZhiboRoomComponent(this);
    }
  }

  /**
   * Fetches the repository manager from the AppComponent on every get() and throws
   * NullPointerException with the given message if it returns null. Caching happens only through
   * the DoubleCheck model provider that wraps it.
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
   * Same lookup for the error handler: it is asked of the AppComponent on each get(), and a null
   * result is turned into a NullPointerException.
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
