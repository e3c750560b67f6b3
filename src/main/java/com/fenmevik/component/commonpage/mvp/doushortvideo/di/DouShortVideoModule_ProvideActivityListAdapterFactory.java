/*
 * Factory that builds the list adapter from a view provider and a list provider by delegating to
 * the module method. Each get creates a new adapter; the single instance seen by the screen comes
 * from the DoubleCheck wrapper the component puts around this factory.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoContract;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DouShortVideoModule_ProvideActivityListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<DouShortVideoContract.View> viewProvider;

  private final Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> listProvider;

  public DouShortVideoModule_ProvideActivityListAdapterFactory(
      Provider<DouShortVideoContract.View> viewProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    // Resolves both providers on every call; with the component's cached list provider, each
    // adapter built this way wraps the same list.
    return provideInstance(viewProvider, listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(
      Provider<DouShortVideoContract.View> viewProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> listProvider) {
    // Split from get so callers holding providers and callers holding plain values can both build
    // an adapter.
    return provideAdapter(viewProvider.get(), listProvider.get());
  }

  public static DouShortVideoModule_ProvideActivityListAdapterFactory create(
      Provider<DouShortVideoContract.View> viewProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> listProvider) {
    return new DouShortVideoModule_ProvideActivityListAdapterFactory(viewProvider, listProvider);
  }

  public static BaseRecyclerAdapter provideAdapter(DouShortVideoContract.View view,
      ArrayList<NewsListEntity.BlockBean.ItemsBean> list) {
    // A null result from the module method becomes a NullPointerException with this message
    // instead of a null injection.
    return Preconditions.checkNotNull(DouShortVideoModule.provideActivityListAdapter(view, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
