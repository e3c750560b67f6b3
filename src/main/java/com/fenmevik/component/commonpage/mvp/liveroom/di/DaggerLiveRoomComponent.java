/*
 * Wires the live room object graph for one view. The builder takes the app-level AppComponent and
 * the view, and initialize creates each provider once. App-level values are read through small
 * delegating providers. The model, presenter, fragment list, stream list and picker adapter are
 * wrapped in DoubleCheck, so each is made at most once per component. The inject methods hand
 * these shared objects to their targets, so every target injected by one component gets the same
 * presenter. The two live room targets also share the same lists and adapter.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.commonpage.mvp.live_shop.LiveShopActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomFragment;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomFragment_MembersInjector;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomModel;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomModel_Factory;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomPresenter;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.FusionStreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLiveRoomComponent implements LiveRoomComponent {
  /**
   * Each delegating provider calls AppComponent on every get; none of their values is cached in
   * this component.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<LiveRoomModel> modelProvider;

  private Provider<LiveRoomContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<LiveRoomPresenter> presenterProvider;

  private Provider<List<Fragment>> fragmentsProvider;

  private Provider<List<FusionLiveRoomDetailEntity.StreamsDTO>> streamsProvider;

  private Provider<FusionStreamsPickerAdapter> streamsPickerAdapterProvider;

  private DaggerLiveRoomComponent(Builder builder) {
    initialize(builder);
  }

  public static LiveRoomComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, so each one exists before any provider that takes
   * it as an argument; for example, modelProvider comes before presenterProvider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck creates the model on the first get and returns that same instance afterwards, so
    // the presenter and any later caller share it.
    this.modelProvider = DoubleCheck.provider(LiveRoomModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory always returns the view given to the builder, which build has already
    // checked for null.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The raw Provider cast lets the LiveRoomModel provider stand where a LiveRoomContract.Model
    // provider is expected, matching the @Binds mapping in LiveRoomModule. Because it is wrapped
    // in DoubleCheck, one presenter serves every target injected by this component.
    this.presenterProvider = DoubleCheck.provider(LiveRoomPresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.fragmentsProvider = DoubleCheck.provider(LiveRoomModule_ProvideFragmentListFactory.create());
    this.streamsProvider = DoubleCheck.provider(LiveRoomModule_ProvideFusionStreamsBeanFactory.create());
    // The adapter provider is built on streamsProvider, and both return a single instance. The
    // adapter is therefore constructed from the very list object that setStreams later injects.
    this.streamsPickerAdapterProvider = DoubleCheck.provider(LiveRoomModule_ProvideFusionSteamsPickerAdapterFactory.create(streamsProvider));
  }

  @Override
  public void injectLiveRoomActivity(LiveRoomActivity activity) {
    injectLiveRoomActivity2(activity);
  }

  @Override
  public void injectLiveRoomFragment(LiveRoomFragment fragment) {
    injectLiveRoomFragment2(fragment);
  }

  @Override
  public void injectLiveShopActivity(LiveShopActivity activity) {
    injectLiveShopActivity2(activity);
  }

  @CanIgnoreReturnValue
  private LiveRoomActivity injectLiveRoomActivity2(LiveRoomActivity instance) {
    // Each get returns the component's single instance. A LiveRoomActivity and a LiveRoomFragment
    // injected by the same component therefore share the presenter, fragment list, adapter and
    // stream list.
    BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    LiveRoomActivity_MembersInjector.setFragments(instance, fragmentsProvider.get());
    LiveRoomActivity_MembersInjector.setPickerAdapter(instance, streamsPickerAdapterProvider.get());
    LiveRoomActivity_MembersInjector.setStreams(instance, streamsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LiveRoomFragment injectLiveRoomFragment2(LiveRoomFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    LiveRoomFragment_MembersInjector.setFragments(instance, fragmentsProvider.get());
    LiveRoomFragment_MembersInjector.setPickerAdapter(instance, streamsPickerAdapterProvider.get());
    LiveRoomFragment_MembersInjector.setStreams(instance, streamsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LiveShopActivity injectLiveShopActivity2(LiveShopActivity instance) {
    // LiveShopActivity receives only the presenter, and it is the same presenter the live room
    // targets of this component get.
    BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  private static final class Builder implements LiveRoomComponent.Builder {
    private AppComponent appComponent;

    private LiveRoomContract.View view;

    @Override
    public Builder setView(LiveRoomContract.View view) {
      // checkNotNull throws NullPointerException on a null view here at the setter, before build
      // is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LiveRoomComponent build() {
      // Both values must be set before build. A missing one throws IllegalStateException naming
      // the missing type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LiveRoomContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveRoomComponent(this);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent throws NullPointerException with this message at the first get,
      // not when the component is built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
