/*
 * Builds the dependency graph for the VOD detail screen and injects it into VodDetailFragment.
 * Builder collects the AppComponent and the fragment's view. build checks both and passes them to
 * initialize, which wraps the module factories in providers. inject then pulls the presenter,
 * adapter, data list and ShareUtils from those providers into the fragment. The DoubleCheck
 * providers belong to one component, so each injection from that component receives the same
 * instances.
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailContract;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailFragment;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailFragment_MembersInjector;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailModel;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailModel_Factory;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailPresenter;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailPresenter_Factory;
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

public final class DaggerVodDetailComponent 
  implements VodDetailComponent
{
  private Provider<BaseRecyclerAdapter> provideVodDetailListAdapterProvider;

  private Provider<ShareUtils> provideVodDetailShareUtilsProvider;

  /**
   * Reads the repository manager from AppComponent on every get and caches nothing itself; only
   * the model provider built on top of it is memoized.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * The one source of the data list: the adapter factory and the fragment's mData injection both
   * read this memoized provider, so the fragment and its adapter share the same list object.
   */
  private Provider<List<FusionVodDetailBean>> setsProvider;

  private Provider<VodDetailContract.View> viewProvider;

  private Provider<VodDetailModel> vodDetailModelProvider;

  private Provider<VodDetailPresenter> vodDetailPresenterProvider;

  private DaggerVodDetailComponent(Builder builder)
  
  { initialize(builder);
  }

  public static VodDetailComponent.Builder builder()
  
  { return new Builder();
  }

  /**
   * Order matters here: each provider must be assigned before the factory that takes it as an
   * argument is created, or that factory would capture null. The model and presenter are wrapped
   * in DoubleCheck, so the presenter and its model are built once per component and then reused.
   */
  private void initialize(final Builder builder)
  
  { this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.vodDetailModelProvider = DoubleCheck.provider(VodDetailModel_Factory.create(repositoryManagerProvider));

    // InstanceFactory hands back the exact view given to the builder, so the presenter and
    // ShareUtils both work with the fragment's own view.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.vodDetailPresenterProvider = DoubleCheck.provider(VodDetailPresenter_Factory.create((Provider) vodDetailModelProvider, viewProvider, rxErrorHandlerProvider));

    this.setsProvider = DoubleCheck.provider(VodDetailModule_SetsFactory.create());

    this.provideVodDetailListAdapterProvider = DoubleCheck.provider(VodDetailModule_ProvideVodDetailListAdapterFactory.create(setsProvider));

    // ShareUtils is built on the first get, which happens during injection, so the view must
    // already be able to return its activity and fragment manager at that point.
    this.provideVodDetailShareUtilsProvider = DoubleCheck.provider(VodDetailModule_ProvideVodDetailShareUtilsFactory.create(viewProvider));
  }

  @Override
  public void inject(VodDetailFragment fragment)
  
  { injectVodDetailFragment(fragment);
  }

  @CanIgnoreReturnValue
  private VodDetailFragment injectVodDetailFragment(VodDetailFragment instance)
  
  { BaseFragment_MembersInjector.injectMPresenter(instance, vodDetailPresenterProvider.get());
    // The adapter and mData come from the same memoized list, so items added to mData land in the
    // list the adapter was built with.
    VodDetailFragment_MembersInjector.injectMAdaper(instance, provideVodDetailListAdapterProvider.get());
    VodDetailFragment_MembersInjector.injectMData(instance, setsProvider.get());
    VodDetailFragment_MembersInjector.injectMShareUtils(instance, provideVodDetailShareUtilsProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once with a NullPointerException. build then throws
   * IllegalStateException if either setter was never called; for example, a caller that sets only
   * the view fails with the AppComponent name in the message.
   */
  private static final class Builder 
    implements VodDetailComponent.Builder
  {

    private AppComponent appComponent;

    private VodDetailContract.View view;

    @Override
    public Builder appComponent(AppComponent component)
    
    { this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public VodDetailComponent build()
    
    { if(appComponent == null)
        {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if(view == null)
        {
        throw new IllegalStateException(VodDetailContract.View.class.getCanonicalName() + " must be set");
      }

      return new DaggerVodDetailComponent(this);
    }

    @Override
    public Builder view(VodDetailContract.View view)
    
    { this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static  class com_jess_arms_di_component_AppComponent_rxErrorHandler 
    implements Provider<RxErrorHandler>
  {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent)
    
    { this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get()
    
    { return getRxErrorHandler();
    }

    /**
     * Throws NullPointerException with this message if AppComponent returns null, instead of
     * passing null on to the presenter.
     */
    public RxErrorHandler getRxErrorHandler()
    
    { return  Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static  class com_jess_arms_di_component_AppComponent_repositoryManager 
    implements Provider<IRepositoryManager>
  {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent)
    
    { this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get()
    
    { return getRepositoryManager();
    }

    public IRepositoryManager getRepositoryManager()
    
    { return  Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
