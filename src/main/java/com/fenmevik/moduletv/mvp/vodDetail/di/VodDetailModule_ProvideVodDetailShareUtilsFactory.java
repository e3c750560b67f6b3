/*
 * Builds ShareUtils from the injected VOD detail view by delegating to
 * VodDetailModule.provideVodDetailShareUtils. Each get makes a new ShareUtils; the component's
 * DoubleCheck wrapper keeps one per component.
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VodDetailModule_ProvideVodDetailShareUtilsFactory 
  implements Factory<ShareUtils>
{
  private final Provider<VodDetailContract.View> viewProvider;

  public VodDetailModule_ProvideVodDetailShareUtilsFactory(Provider<VodDetailContract.View> viewProvider)
  
  { this.viewProvider = viewProvider;
  }

  @Override
  public ShareUtils get()
  
  { return provideInstance(viewProvider);
  }

  /**
   * Fetches the view on every call; when backed by InstanceFactory, this is always the view given
   * to the builder.
   */
  public static ShareUtils provideInstance(Provider<VodDetailContract.View> viewProvider)
  
  { return proxyProvideVodDetailShareUtils(viewProvider.get());
  }

  public static VodDetailModule_ProvideVodDetailShareUtilsFactory create(Provider<VodDetailContract.View> viewProvider)
  
  { return new VodDetailModule_ProvideVodDetailShareUtilsFactory(viewProvider);
  }

  /**
   * Fails with NullPointerException if the module method returns null.
   */
  public static ShareUtils proxyProvideVodDetailShareUtils(VodDetailContract.View view)
  
  { return  Preconditions.checkNotNull(VodDetailModule.provideVodDetailShareUtils(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
