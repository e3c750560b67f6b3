/*
 * Builds the vod1 VodBean adapter. get fetches the list from its provider on each call, passes it
 * to VodModule.provideVodListAdapter, and rejects a null result with a NullPointerException.
 * Nothing is cached here; one adapter per component comes from the DoubleCheck wrapper in the
 * component.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class VodModule_ProvideVodListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<VodBean>> listProvider;

  public VodModule_ProvideVodListAdapterFactory(Provider<List<VodBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(Provider<List<VodBean>> listProvider) {
    return proxyProvideVodListAdapter(listProvider.get());
  }

  public static VodModule_ProvideVodListAdapterFactory create(Provider<List<VodBean>> listProvider) {
    return new VodModule_ProvideVodListAdapterFactory(listProvider);
  }

  /**
   * Static path for a caller that already holds the list.
   */
  public static BaseRecyclerAdapter proxyProvideVodListAdapter(List<VodBean> list) {
    return Preconditions.checkNotNull(
        VodModule.provideVodListAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
