/*
 * Builds the VOD detail list adapter from a list provider by calling
 * VodDetailModule.provideVodDetailListAdapter. Caching is left to the caller, which wraps this
 * factory in DoubleCheck.
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vodDetail.entity.FusionVodDetailBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class VodDetailModule_ProvideVodDetailListAdapterFactory 
  implements Factory<BaseRecyclerAdapter>
{
  private final Provider<List<FusionVodDetailBean>> listProvider;

  public VodDetailModule_ProvideVodDetailListAdapterFactory(Provider<List<FusionVodDetailBean>> listProvider)
  
  { this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get()
  
  { return provideInstance(listProvider);
  }

  /**
   * Reads the list from the provider on every call, so with a memoized list provider every adapter
   * built here shares one list.
   */
  public static BaseRecyclerAdapter provideInstance(Provider<List<FusionVodDetailBean>> listProvider)
  
  { return proxyProvideVodDetailListAdapter(listProvider.get());
  }

  public static VodDetailModule_ProvideVodDetailListAdapterFactory create(Provider<List<FusionVodDetailBean>> listProvider)
  
  { return new VodDetailModule_ProvideVodDetailListAdapterFactory(listProvider);
  }

  /**
   * Throws NullPointerException with this message if the module method returns null.
   */
  public static BaseRecyclerAdapter proxyProvideVodDetailListAdapter(List<FusionVodDetailBean> list)
  
  { return  Preconditions.checkNotNull(VodDetailModule.provideVodDetailListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
