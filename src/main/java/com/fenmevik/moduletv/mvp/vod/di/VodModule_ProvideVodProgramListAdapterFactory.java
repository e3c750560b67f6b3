/*
 * Builds the program adapter over a FusionVodDetailBean list. get asks the list provider on every
 * call and passes the result to VodModule.provideVodProgramListAdapter, and a null return becomes
 * a NullPointerException. Without the component's DoubleCheck wrapper, each get would create a new
 * adapter around whatever list the provider returns.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vodDetail.entity.FusionVodDetailBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class VodModule_ProvideVodProgramListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<FusionVodDetailBean>> listProvider;

  public VodModule_ProvideVodProgramListAdapterFactory(Provider<List<FusionVodDetailBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(Provider<List<FusionVodDetailBean>> listProvider) {
    return proxyProvideVodProgramListAdapter(listProvider.get());
  }

  public static VodModule_ProvideVodProgramListAdapterFactory create(Provider<List<FusionVodDetailBean>> listProvider) {
    return new VodModule_ProvideVodProgramListAdapterFactory(listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideVodProgramListAdapter(List<FusionVodDetailBean> list) {
    return Preconditions.checkNotNull(
        VodModule.provideVodProgramListAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
