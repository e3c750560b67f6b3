/*
 * Builds the special news adapter from the list its provider yields, delegating to
 * SpecialPageModule.provideNewsListAdapter and rejecting a null result. The component passes its
 * cached NewData provider here, so the adapter and the presenter work on one list object.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SpecialPageModule_ProvideNewsListAdapterFactory implements Factory<SpecialNewsAdapter> {
  private final Provider<List<ViewTypeItem>> listProvider;

  public SpecialPageModule_ProvideNewsListAdapterFactory(Provider<List<ViewTypeItem>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public SpecialNewsAdapter get() {
    // The list is read from the provider on every get, so an uncached list provider would give
    // each adapter its own separate list.
    return provideInstance(listProvider);
  }

  public static SpecialNewsAdapter provideInstance(Provider<List<ViewTypeItem>> listProvider) {
    return provideNewsListAdapter(listProvider.get());
  }

  public static SpecialPageModule_ProvideNewsListAdapterFactory create(Provider<List<ViewTypeItem>> listProvider) {
    return new SpecialPageModule_ProvideNewsListAdapterFactory(listProvider);
  }

  public static SpecialNewsAdapter provideNewsListAdapter(List<ViewTypeItem> list) {
    return Preconditions.checkNotNull(SpecialPageModule.provideNewsListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
