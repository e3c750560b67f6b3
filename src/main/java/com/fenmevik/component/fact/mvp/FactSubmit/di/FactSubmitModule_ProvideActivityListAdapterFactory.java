/*
 * Builds the recycler adapter by reading the list from its provider and passing it to
 * FactSubmitModule.provideActivityListAdapter.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FactSubmitModule_ProvideActivityListAdapterFactory
    implements Factory<BaseRecyclerAdapter> {
  private final Provider<ArrayList<MediaSelectorFile>> listProvider;

  public FactSubmitModule_ProvideActivityListAdapterFactory(
      Provider<ArrayList<MediaSelectorFile>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    // Every get builds a new adapter; the component wraps this factory in DoubleCheck to keep a
    // single one.
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(
      Provider<ArrayList<MediaSelectorFile>> listProvider) {
    // The list provider is read here, when the adapter is created, not when the factory is made.
    return proxyProvideActivityListAdapter(listProvider.get());
  }

  public static FactSubmitModule_ProvideActivityListAdapterFactory create(
      Provider<ArrayList<MediaSelectorFile>> listProvider) {
    return new FactSubmitModule_ProvideActivityListAdapterFactory(listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideActivityListAdapter(
      ArrayList<MediaSelectorFile> data) {
    // A null adapter from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        FactSubmitModule.provideActivityListAdapter(data),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
