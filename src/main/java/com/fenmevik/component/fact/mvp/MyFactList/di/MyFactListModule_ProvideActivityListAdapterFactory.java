/*
 * Dagger factory for the tip list adapter. On each `get` it pulls the view and the list from their
 * providers and calls the module's `provideActivityListAdapter`. It rejects a null result. The
 * component wraps this factory in a cache, so in practice the module method runs once per
 * component.
 */
package com.fenmevik.component.fact.mvp.MyFactList.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MyFactListModule_ProvideActivityListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<MyFactListContract.View> viewProvider;

  private final Provider<List<Tip>> listProvider;

  public MyFactListModule_ProvideActivityListAdapterFactory(
      Provider<MyFactListContract.View> viewProvider, Provider<List<Tip>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    // Calls through the static path, so the component and direct callers share one code route.
    return provideInstance(viewProvider, listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(
      Provider<MyFactListContract.View> viewProvider, Provider<List<Tip>> listProvider) {
    // Resolves both dependencies at this point. Because the list provider is cached, the adapter
    // gets the exact list the activity later receives.
    return provideActivityListAdapter(viewProvider.get(), listProvider.get());
  }

  public static MyFactListModule_ProvideActivityListAdapterFactory create(
      Provider<MyFactListContract.View> viewProvider, Provider<List<Tip>> listProvider) {
    return new MyFactListModule_ProvideActivityListAdapterFactory(viewProvider, listProvider);
  }

  public static BaseRecyclerAdapter provideActivityListAdapter(MyFactListContract.View view, List<Tip> list) {
    // A null adapter from the module stops here with an exception, instead of reaching the
    // activity.
    return Preconditions.checkNotNull(MyFactListModule.provideActivityListAdapter(view, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
