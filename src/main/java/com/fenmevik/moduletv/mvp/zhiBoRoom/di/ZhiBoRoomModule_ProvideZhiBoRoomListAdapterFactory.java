/*
 * Builds the room list adapter from a list obtained from the given provider. get fetches the list
 * and passes it through to the module method, which creates a new adapter each time.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ZhiBoRoomModule_ProvideZhiBoRoomListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<TvProgram.ProgramBean.ListBean>> listProvider;

  public ZhiBoRoomModule_ProvideZhiBoRoomListAdapterFactory(
      Provider<List<TvProgram.ProgramBean.ListBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    // No caching here: each call fetches the list and creates another adapter, and the component
    // wraps this factory in DoubleCheck to keep one.
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(
      Provider<List<TvProgram.ProgramBean.ListBean>> listProvider) {
    return proxyProvideZhiBoRoomListAdapter(listProvider.get());
  }

  public static ZhiBoRoomModule_ProvideZhiBoRoomListAdapterFactory create(
      Provider<List<TvProgram.ProgramBean.ListBean>> listProvider) {
    return new ZhiBoRoomModule_ProvideZhiBoRoomListAdapterFactory(listProvider);
  }

  /**
   * A null adapter from the module becomes a NullPointerException with this message.
   */
  public static BaseRecyclerAdapter proxyProvideZhiBoRoomListAdapter(
      List<TvProgram.ProgramBean.ListBean> list) {
    return Preconditions.checkNotNull(ZhiBoRoomModule.provideZhiBoRoomListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
