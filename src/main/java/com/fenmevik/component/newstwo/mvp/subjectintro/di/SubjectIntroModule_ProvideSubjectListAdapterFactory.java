/*
 * Turns a provider of the block list into the subject list adapter. get() fetches the list from
 * the held provider and passes it to the module's static method, which runs again on every get().
 * Any caching comes from whatever wraps this factory.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class SubjectIntroModule_ProvideSubjectListAdapterFactory
    implements Factory<BaseRecyclerAdapter> {
  private final Provider<ArrayList<BlockBean>> blockBeanListProvider;

  public SubjectIntroModule_ProvideSubjectListAdapterFactory(
      Provider<ArrayList<BlockBean>> blockBeanListProvider) {
    this.blockBeanListProvider = blockBeanListProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(blockBeanListProvider);
  }

  /**
   * blockBeanListProvider.get() runs on each call, so the adapter shares a list with other
   * consumers only if that provider caches.
   */
  public static BaseRecyclerAdapter provideInstance(
      Provider<ArrayList<BlockBean>> blockBeanListProvider) {
    return provideSubjectListAdapter(blockBeanListProvider.get());
  }

  public static SubjectIntroModule_ProvideSubjectListAdapterFactory create(
      Provider<ArrayList<BlockBean>> blockBeanListProvider) {
    return new SubjectIntroModule_ProvideSubjectListAdapterFactory(blockBeanListProvider);
  }

  /**
   * A null adapter from the module fails here with NullPointerException instead of reaching an
   * injected field.
   */
  public static BaseRecyclerAdapter provideSubjectListAdapter(
      ArrayList<BlockBean> blockBeanList) {
    return Preconditions.checkNotNull(
        SubjectIntroModule.provideSubjectListAdapter(blockBeanList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
