/*
 * Implements the Dagger component that wires the fact-detail screens. A Builder collects the
 * required AppComponent and view. initialize then builds the provider graph once per component
 * instance. The repository manager and error handler are fetched from the AppComponent on each
 * get. The model, presenter, item list, adapter, layout manager and image helper are each wrapped
 * in DoubleCheck, so a single component hands out one instance of each. The two inject methods
 * fill an activity's fields from these providers, and repeated injections from the same component
 * reuse the same objects.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailModel;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailModel_Factory;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailPresenter;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailTwoActivity;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailTwoActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;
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

public final class DaggerFactDetailComponent implements FactDetailComponent {
  private Provider<FactDetailModel> factDetailModelProvider;
  
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
  
  private Provider<FactDetailContract.View> viewProvider;
  
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
  
  private Provider<FactDetailPresenter> presenterProvider;
  
  /**
   * One list per component. The adapter and image-helper factories receive this same provider, so
   * they get the same list as the activity's injected field.
   */
  private Provider<List<TipDetail>> listProvider;
  
  private Provider<BaseRecyclerAdapter> adapterProvider;
  
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
  
  private Provider<ImageWatcherHelper> imageWatcherHelperProvider;

  private DaggerFactDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static FactDetailComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Delegating provider that calls appComponent.repositoryManager() on every get, with no
    // caching at this level.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // Providers are created in dependency order, because each factory needs the providers it takes
    // to be assigned already.
    this.factDetailModelProvider = DoubleCheck.provider(FactDetailModel_Factory.create(repositoryManagerProvider));
    // Always yields the exact view object passed to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.presenterProvider = DoubleCheck.provider(FactDetailPresenter_Factory.create((Provider) factDetailModelProvider, viewProvider, rxErrorHandlerProvider));
    // DoubleCheck keeps the first result of get and returns it on every later call from this
    // component.
    this.listProvider = DoubleCheck.provider(FactDetailModule_ProvideListFactory.create());
    this.adapterProvider = DoubleCheck.provider(FactDetailModule_ProvideActivityListAdapterFactory.create(viewProvider, listProvider));
    this.layoutManagerProvider = DoubleCheck.provider(FactDetailModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.imageWatcherHelperProvider = DoubleCheck.provider(FactDetailModule_ProvideImageWatcherHelperFactory.create(viewProvider, listProvider));
  }

  @Override
  public void injectActivity(FactDetailActivity activity) {
    injectFactDetailActivity(activity);
  }

  @Override
  public void injectTwoActivity(FactDetailTwoActivity activity) {
    injectFactDetailTwoActivity(activity);
  }


  @CanIgnoreReturnValue
  private FactDetailActivity injectFactDetailActivity(FactDetailActivity instance) {
    // The presenter goes into the base activity's mPresenter field through the base class
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    FactDetailActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    FactDetailActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    // This is the same list instance the adapter provider received, so items placed in tipDetails
    // are the adapter's items.
    FactDetailActivity_MembersInjector.injectTipDetails(instance, listProvider.get());
    FactDetailActivity_MembersInjector.injectImageWatcherHelper(instance, imageWatcherHelperProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FactDetailTwoActivity injectFactDetailTwoActivity(FactDetailTwoActivity instance) {
    // The second activity receives the presenter, layout manager, list and image helper, but no
    // adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    FactDetailTwoActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    FactDetailTwoActivity_MembersInjector.injectTipDetails(instance, listProvider.get());
    FactDetailTwoActivity_MembersInjector.injectImageWatcherHelper(instance, imageWatcherHelperProvider.get());
    return instance;
  }

  private static final class Builder implements FactDetailComponent.Builder {
    private AppComponent appComponent;

    private FactDetailContract.View view;

    @Override
    public Builder view(FactDetailContract.View view) {
      // A null argument is rejected when it is set, not later at build time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FactDetailComponent build() {
      // Both inputs are required; appComponent is checked first, so a builder missing both reports
      // the AppComponent.
      if (appComponent == null) { throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set"); }
      if (view == null) { throw new IllegalStateException(FactDetailContract.View.class.getCanonicalName() + " must be set"); }
      return new DaggerFactDetailComponent(this);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from the AppComponent throws NullPointerException with this
      // message when get is called, not when the component is built.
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
      // Same null check as the repository manager provider, applied to the error handler on each
      // get.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
